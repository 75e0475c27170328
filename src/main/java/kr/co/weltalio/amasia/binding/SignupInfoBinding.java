/*
 * Gives the sign-up information screen typed references to its views, grouped around age, gender
 * and location inputs: digit buttons, gender image buttons, two spinners, guideline views, titles,
 * a checkbox and a next button, all inside a ScrollView root. inflate builds the layout and hands
 * the root to bind. bind looks up each id in a fixed sequence and builds the object only when all
 * exist, so every public field is non-null. A missing id ends in a NullPointerException naming it,
 * and a view of the wrong type under an id ends in ClassCastException at its assignment.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ScrollView, so callers can use ScrollView
   * methods on the whole form without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox accessOversee;

  /**
   * Guideline and line fields are held as plain View, so the lookup accepts any view type under
   * those ids.
   */
  @NonNull
  public final View ageGuideline;

  @NonNull
  public final TextView ageInfo;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final Button btn10thDigit;

  @NonNull
  public final ImageButton btnFemale;

  @NonNull
  public final ImageButton btnMale;

  @NonNull
  public final Button btnSingleDigit;

  @NonNull
  public final View genderGuideline;

  @NonNull
  public final TextView genderInfo;

  @NonNull
  public final RelativeLayout genderLayout2;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final Button infoNextBtn;

  /**
   * locationTitle is filled from the id locatio_title as written, so renaming that id in the
   * layout must be matched in bind, or binding fails with the missing-view error.
   */
  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final View locationBottomLineView;

  @NonNull
  public final View locationGuideline;

  @NonNull
  public final RelativeLayout locationTitleView;

  @NonNull
  public final RelativeLayout locationView;

  /**
   * The two spinners are only located here; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerProvince;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind, which passes them
   * by position; since many share a type, such as the TextView and View ones, swapping two would
   * still compile but bind each field to the wrong view.
   */
  private SignupInfoBinding(@NonNull ScrollView rootView, @NonNull CheckBox accessOversee,
      @NonNull View ageGuideline, @NonNull TextView ageInfo, @NonNull TextView ageTextView,
      @NonNull TextView ageTitle, @NonNull Button btn10thDigit, @NonNull ImageButton btnFemale,
      @NonNull ImageButton btnMale, @NonNull Button btnSingleDigit, @NonNull View genderGuideline,
      @NonNull TextView genderInfo, @NonNull RelativeLayout genderLayout2,
      @NonNull TextView genderTitle, @NonNull LovetingWhiteHeader header,
      @NonNull Button infoNextBtn, @NonNull TextView locationTitle,
      @NonNull View locationBottomLineView, @NonNull View locationGuideline,
      @NonNull RelativeLayout locationTitleView, @NonNull RelativeLayout locationView,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerProvince) {
    this.rootView = rootView;
    this.accessOversee = accessOversee;
    this.ageGuideline = ageGuideline;
    this.ageInfo = ageInfo;
    this.ageTextView = ageTextView;
    this.ageTitle = ageTitle;
    this.btn10thDigit = btn10thDigit;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnSingleDigit = btnSingleDigit;
    this.genderGuideline = genderGuideline;
    this.genderInfo = genderInfo;
    this.genderLayout2 = genderLayout2;
    this.genderTitle = genderTitle;
    this.header = header;
    this.infoNextBtn = infoNextBtn;
    this.locationTitle = locationTitle;
    this.locationBottomLineView = locationBottomLineView;
    this.locationGuideline = locationGuideline;
    this.locationTitleView = locationTitleView;
    this.locationView = locationView;
    this.spinnerCity = spinnerCity;
    this.spinnerProvince = spinnerProvince;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is built without parent layout parameters and is never
    // attached; the caller decides where the ScrollView goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching to the addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_signup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    missingId: {
      // The order of these blocks only decides which id is reported when several are missing; for
      // example, with both btn_male and spinner_city absent, bind stops at btn_male and names that
      // id.
      id = R.id.access_oversee;
      CheckBox accessOversee = rootView.findViewById(id);
      if (accessOversee == null) {
        break missingId;
      }

      id = R.id.age_guideline;
      View ageGuideline = rootView.findViewById(id);
      if (ageGuideline == null) {
        break missingId;
      }

      id = R.id.age_info;
      TextView ageInfo = rootView.findViewById(id);
      if (ageInfo == null) {
        break missingId;
      }

      id = R.id.age_textview;
      TextView ageTextView = rootView.findViewById(id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = rootView.findViewById(id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.btn_10th_digit;
      Button btn10thDigit = rootView.findViewById(id);
      if (btn10thDigit == null) {
        break missingId;
      }

      id = R.id.btn_female;
      ImageButton btnFemale = rootView.findViewById(id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      ImageButton btnMale = rootView.findViewById(id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_single_digit;
      Button btnSingleDigit = rootView.findViewById(id);
      if (btnSingleDigit == null) {
        break missingId;
      }

      id = R.id.gender_guideline;
      View genderGuideline = rootView.findViewById(id);
      if (genderGuideline == null) {
        break missingId;
      }

      id = R.id.gender_info;
      TextView genderInfo = rootView.findViewById(id);
      if (genderInfo == null) {
        break missingId;
      }

      id = R.id.gender_layout2;
      RelativeLayout genderLayout2 = rootView.findViewById(id);
      if (genderLayout2 == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = rootView.findViewById(id);
      if (genderTitle == null) {
        break missingId;
      }

      // header must be the custom header class in the layout; a different view type with id header
      // throws ClassCastException at this assignment.
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_next_btn;
      Button infoNextBtn = rootView.findViewById(id);
      if (infoNextBtn == null) {
        break missingId;
      }

      id = R.id.locatio_title;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.location_bottom_line_view;
      View locationBottomLineView = rootView.findViewById(id);
      if (locationBottomLineView == null) {
        break missingId;
      }

      id = R.id.location_guideline;
      View locationGuideline = rootView.findViewById(id);
      if (locationGuideline == null) {
        break missingId;
      }

      id = R.id.location_title_view;
      RelativeLayout locationTitleView = rootView.findViewById(id);
      if (locationTitleView == null) {
        break missingId;
      }

      id = R.id.location_view;
      RelativeLayout locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_province;
      Spinner spinnerProvince = rootView.findViewById(id);
      if (spinnerProvince == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null; the final cast still requires the
      // root passed to bind to be a ScrollView.
      return new SignupInfoBinding((ScrollView) rootView, accessOversee, ageGuideline, ageInfo,
          ageTextView, ageTitle, btn10thDigit, btnFemale, btnMale, btnSingleDigit, genderGuideline,
          genderInfo, genderLayout2, genderTitle, header, infoNextBtn, locationTitle,
          locationBottomLineView, locationGuideline, locationTitleView, locationView, spinnerCity,
          spinnerProvince);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns that number
    // into its full resource name, in the package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
