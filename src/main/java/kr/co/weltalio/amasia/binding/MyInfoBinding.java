/*
 * Gives the my-info layout typed access to its views: profile text fields, image views, edit
 * buttons, containers, a header, and a footer wrapped as PolicyInfoBinding. inflate creates the
 * tree with the parent's layout parameters and hands the root to bind. bind fetches each id in a
 * fixed sequence, wraps the footer on the way, and constructs the object only when every view is
 * present. Because every field is final and non-null, a caller holding the object can use any
 * reference without null checks, while a missing id fails at once with a NullPointerException that
 * names it.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.ui.GradeImageView;

public final class MyInfoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type narrows View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final AppCompatTextView debugTextView;

  @NonNull
  public final ImageButton editBackgroundBtn;

  @NonNull
  public final ImageButton editLocationBtn;

  @NonNull
  public final ImageButton editMsgBtn;

  /**
   * Only the PolicyInfoBinding made from the view with id footer is stored; the footer view itself
   * has no field here.
   */
  @NonNull
  public final PolicyInfoBinding footer;

  @NonNull
  public final ImageView genderImageView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final FrameLayout myinfoPaymentContainer;

  @NonNull
  public final TextView nameTextView;

  /**
   * findViewById returns whatever view carries this id, and the assignment in bind casts it, so a
   * view that is not a GradeImageView under profile_imageview throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final GradeImageView profileImageView;

  @NonNull
  public final ImageButton profileImgEditBtn;

  @NonNull
  public final TextView profileMessageTextView;

  @NonNull
  public final RelativeLayout settingContainer;

  @NonNull
  public final ImageButton styleBtn;

  /**
   * The constructor only stores references, and bind is its only caller, so all checking happens
   * there and every instance is fully populated.
   */
  private MyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTextView,
      @NonNull ImageView backgroundImageView, @NonNull FrameLayout bottomContainer,
      @NonNull ImageView crownImageView, @NonNull AppCompatTextView debugTextView,
      @NonNull ImageButton editBackgroundBtn, @NonNull ImageButton editLocationBtn,
      @NonNull ImageButton editMsgBtn, @NonNull PolicyInfoBinding footer,
      @NonNull ImageView genderImageView, @NonNull LovetingWhiteHeader header,
      @NonNull TextView idTextView, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull FrameLayout myinfoPaymentContainer,
      @NonNull TextView nameTextView, @NonNull GradeImageView profileImageView,
      @NonNull ImageButton profileImgEditBtn, @NonNull TextView profileMessageTextView,
      @NonNull RelativeLayout settingContainer, @NonNull ImageButton styleBtn) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.backgroundImageView = backgroundImageView;
    this.bottomContainer = bottomContainer;
    this.crownImageView = crownImageView;
    this.debugTextView = debugTextView;
    this.editBackgroundBtn = editBackgroundBtn;
    this.editLocationBtn = editLocationBtn;
    this.editMsgBtn = editMsgBtn;
    this.footer = footer;
    this.genderImageView = genderImageView;
    this.header = header;
    this.idTextView = idTextView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.myinfoPaymentContainer = myinfoPaymentContainer;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.profileImgEditBtn = profileImgEditBtn;
    this.profileMessageTextView = profileMessageTextView;
    this.settingContainer = settingContainer;
    this.styleBtn = styleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false hands attaching to the addView call below; the root still gets layout parameters from
    // a non-null parent, and attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place that validates the tree, so inflate and outside callers of bind get
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static MyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    missingId: {
      // These checks run in this order, which decides which id the error reports when several are
      // missing; moving a block changes the reported name but not whether bind succeeds.
      id = R.id.age_textview;
      TextView ageTextView = rootView.findViewById(id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.background_imageview;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.crownImageView;
      ImageView crownImageView = rootView.findViewById(id);
      if (crownImageView == null) {
        break missingId;
      }

      id = R.id.debugTextView;
      AppCompatTextView debugTextView = rootView.findViewById(id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.edit_background_btn;
      ImageButton editBackgroundBtn = rootView.findViewById(id);
      if (editBackgroundBtn == null) {
        break missingId;
      }

      id = R.id.edit_location_btn;
      ImageButton editLocationBtn = rootView.findViewById(id);
      if (editLocationBtn == null) {
        break missingId;
      }

      id = R.id.edit_msg_btn;
      ImageButton editMsgBtn = rootView.findViewById(id);
      if (editMsgBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      // Any checking the footer needs is left to PolicyInfoBinding.bind on the next line, which
      // runs before gender_imageview and the later ids are looked up.
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      PolicyInfoBinding binding_footer = PolicyInfoBinding.bind(footer);

      id = R.id.gender_imageview;
      ImageView genderImageView = rootView.findViewById(id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_textview;
      TextView idTextView = rootView.findViewById(id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.location_imageview;
      ImageView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.location_textview;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.myinfo_payment_container;
      FrameLayout myinfoPaymentContainer = rootView.findViewById(id);
      if (myinfoPaymentContainer == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      GradeImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_img_edit_btn;
      ImageButton profileImgEditBtn = rootView.findViewById(id);
      if (profileImgEditBtn == null) {
        break missingId;
      }

      id = R.id.profile_message_textview;
      TextView profileMessageTextView = rootView.findViewById(id);
      if (profileMessageTextView == null) {
        break missingId;
      }

      id = R.id.setting_container;
      RelativeLayout settingContainer = rootView.findViewById(id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.style_btn;
      ImageButton styleBtn = rootView.findViewById(id);
      if (styleBtn == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; a tree with another root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new MyInfoBinding((ConstraintLayout) rootView, ageTextView, backgroundImageView,
          bottomContainer, crownImageView, debugTextView, editBackgroundBtn, editLocationBtn,
          editMsgBtn, binding_footer, genderImageView, header, idTextView, locationImageView,
          locationTextView, myinfoPaymentContainer, nameTextView, profileImageView,
          profileImgEditBtn, profileMessageTextView, settingContainer, styleBtn);
    }
    // For example, with crownImageView and style_btn both absent, the sequence stops at
    // crownImageView, so id still holds that id and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
