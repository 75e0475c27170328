/*
 * Gathers typed references to six child views of a LinearLayout root: two text views, two images,
 * a button and an edit field. There is no inflate method, so the caller inflates the layout itself
 * and passes its root to bind. bind searches for each child by id and fails fast if any is
 * missing. Once bind returns, all six public fields and getRoot stay fixed for the life of the
 * object.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class FindIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final ImageView findIdArrowImg;

  @NonNull
  public final ImageView findIdCheckImg;

  @NonNull
  public final TextView findIdCountryCodeText;

  @NonNull
  public final Button findIdOkBtn;

  @NonNull
  public final EditText findIdPhoneEdit;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private FindIdBinding(@NonNull LinearLayout rootView, @NonNull TextView explainTextView,
      @NonNull ImageView findIdArrowImg, @NonNull ImageView findIdCheckImg,
      @NonNull TextView findIdCountryCodeText, @NonNull Button findIdOkBtn,
      @NonNull EditText findIdPhoneEdit) {
    this.rootView = rootView;
    this.explainTextView = explainTextView;
    this.findIdArrowImg = findIdArrowImg;
    this.findIdCheckImg = findIdCheckImg;
    this.findIdCountryCodeText = findIdCountryCodeText;
    this.findIdOkBtn = findIdOkBtn;
    this.findIdPhoneEdit = findIdPhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindIdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.explainTextView;
      TextView explainTextView = rootView.findViewById(id);
      if (explainTextView == null) {
        break missingId;
      }

      // From here on, layout ids use underscores while the fields use camel case; for example, the
      // view with id find_id_ok_btn is stored in findIdOkBtn.
      id = R.id.find_id_arrow_img;
      ImageView findIdArrowImg = rootView.findViewById(id);
      if (findIdArrowImg == null) {
        break missingId;
      }

      id = R.id.find_id_check_img;
      ImageView findIdCheckImg = rootView.findViewById(id);
      if (findIdCheckImg == null) {
        break missingId;
      }

      id = R.id.find_id_countryCode_text;
      TextView findIdCountryCodeText = rootView.findViewById(id);
      if (findIdCountryCodeText == null) {
        break missingId;
      }

      id = R.id.find_id_ok_btn;
      Button findIdOkBtn = rootView.findViewById(id);
      if (findIdOkBtn == null) {
        break missingId;
      }

      id = R.id.find_id_phone_edit;
      EditText findIdPhoneEdit = rootView.findViewById(id);
      if (findIdPhoneEdit == null) {
        break missingId;
      }

      // rootView must be the LinearLayout itself, not a container around it; otherwise the cast
      // throws ClassCastException even when all six views were found.
      return new FindIdBinding((LinearLayout) rootView, explainTextView, findIdArrowImg,
          findIdCheckImg, findIdCountryCodeText, findIdOkBtn, findIdPhoneEdit);
    }
    // id still holds the constant whose lookup failed; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
