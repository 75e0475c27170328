/*
 * Connects MyInfoFragment's layout to the fragment with ButterKnife. Containers, images and text
 * views are looked up by id and type and stored on the fragment. The background and profile images
 * also send taps to onClickImage. Five edit and style buttons, which are not stored on the
 * fragment, all send taps to onClickCommon, so that handler has to tell them apart by the view it
 * receives. Every lookup throws if its view is missing. unbind works once and removes all seven
 * click listeners.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;

  private View backgroundImage;

  private View profileImage;

  private View editMsgButton;

  private View styleButton;

  private View editBackgroundButton;

  private View editLocationButton;

  private View profileImgEditButton;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    target.settingContainer = Utils.findRequiredViewAsType(source, R.id.setting_container, "field 'settingContainer'", RelativeLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", FrameLayout.class);
    // The view is fetched untyped first because it needs both a typed field and a click listener;
    // the description names both uses so that a missing view reports them.
    view = Utils.findRequiredView(source, R.id.background_imageview, "field 'backgroundImageView' and method 'onClickImage'");
    target.backgroundImageView = Utils.castView(view, R.id.background_imageview, "field 'backgroundImageView'", ImageView.class);
    backgroundImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        // The tapped view itself is passed on, so one handler can serve both images.
        target.onClickImage(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_imageview, "field 'profileImageView' and method 'onClickImage'");
    // The layout must hold a GradeImageView here, or castView throws.
    target.profileImageView = Utils.castView(view, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
    profileImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.onClickImage(source);
      }
    });
    // From here to the payment container, the views are fields only and get no listeners.
    target.genderImageView = Utils.findRequiredViewAsType(source, R.id.gender_imageview, "field 'genderImageView'", ImageView.class);
    target.crownImageView = Utils.findRequiredViewAsType(source, R.id.crownImageView, "field 'crownImageView'", ImageView.class);
    target.profileMsgTextView = Utils.findRequiredViewAsType(source, R.id.profile_message_textview, "field 'profileMsgTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.id_textview, "field 'idTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationTextView'", TextView.class);
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.location_imageview, "field 'locationImageView'", ImageView.class);
    target.paymentContainerView = Utils.findRequiredViewAsType(source, R.id.myinfo_payment_container, "field 'paymentContainerView'", FrameLayout.class);
    // These buttons are kept only in this binding's own fields, so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.edit_msg_btn, "method 'onClickCommon'");
    editMsgButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.onClickCommon(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_background_btn, "method 'onClickCommon'");
    editBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.onClickCommon(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_location_btn, "method 'onClickCommon'");
    editLocationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.onClickCommon(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.style_btn, "method 'onClickCommon'");
    styleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.onClickCommon(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_img_edit_btn, "method 'onClickCommon'");
    profileImgEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.onClickCommon(source);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops later taps from reaching the fragment through the captured
    // target.
    backgroundImage.setOnClickListener(null);
    backgroundImage = null;
    profileImage.setOnClickListener(null);
    profileImage = null;
    editMsgButton.setOnClickListener(null);
    editMsgButton = null;
    editBackgroundButton.setOnClickListener(null);
    editBackgroundButton = null;
    editLocationButton.setOnClickListener(null);
    editLocationButton = null;
    styleButton.setOnClickListener(null);
    styleButton = null;
    profileImgEditButton.setOnClickListener(null);
    profileImgEditButton = null;
  }
}
