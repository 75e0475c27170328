/*
 * Binds the views of a ProfileActivity layout to the activity's fields, wires its click handlers
 * and loads two drawables. The constructor looks up each id under source, casts the view to the
 * field's type and stores it on the target. Every lookup is required, so the layout must already
 * be inflated and must contain every id. unbind reverses this by nulling the view fields and
 * detaching the six listeners, which are kept in this object's own fields. Calling unbind a second
 * time throws, because the first call clears target.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the binding as cleared.
   */
  private ProfileActivity target;

  /**
   * The click views are kept apart from the target's fields because three of them (back, block and
   * report buttons) have no field at all, and unbind still needs a reference to detach their
   * listeners.
   */
  private View backgroundImageClickView;

  private View bgHolderClickView;

  private View backNameClickView;

  private View backButtonClickView;

  private View blockButtonClickView;

  private View reportButtonClickView;

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'containerView'", FrameLayout.class);
    target.paymentContainerView = Utils.findRequiredViewAsType(source, R.id.payment_container, "field 'paymentContainerView'", FrameLayout.class);
    // The same view serves as both a typed field and a click source, so it is found once untyped
    // and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.background_imageview, "field 'backgroundImageView' and method 'onClickBackgroundImg'");
    target.backgroundImageView = Utils.castView(view, R.id.background_imageview, "field 'backgroundImageView'", ImageView.class);
    backgroundImageClickView = view;
    // ButterKnife's debouncing listener swallows a second click that arrives before its re-enable
    // step has run on the main thread, so a quick double tap calls onClickBackgroundImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickBackgroundImg();
      }
    });
    target.bgThumbImageView = Utils.findRequiredViewAsType(source, R.id.bg_thumb_imageview, "field 'bgThumbImageView'", ImageView.class);
    // The holder behind the background image also opens onClickBackgroundImg, so tapping either
    // view leads to the same handler.
    view = Utils.findRequiredView(source, R.id.bg_holder, "field 'bgHolder' and method 'onClickBackgroundImg'");
    target.bgHolder = view;
    bgHolderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickBackgroundImg();
      }
    });
    target.bgHintView = Utils.findRequiredView(source, R.id.profile_video_hint_view, "field 'bgHintView'");
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
    // The name text beside the back arrow and the back_button bound further down both call
    // onClickBackBtn.
    view = Utils.findRequiredView(source, R.id.back_name_textview, "field 'backBtnTextView' and method 'onClickBackBtn'");
    target.backBtnTextView = Utils.castView(view, R.id.back_name_textview, "field 'backBtnTextView'", TextView.class);
    backNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickBackBtn();
      }
    });
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_textview, "field 'descTextView'", TextView.class);
    target.chatPinTextView = Utils.findRequiredViewAsType(source, R.id.chat_pin_textview, "field 'chatPinTextView'", TextView.class);
    target.heartBtn = Utils.findRequiredViewAsType(source, R.id.heart_image_button, "field 'heartBtn'", ImageButton.class);
    target.descEditBtn = Utils.findRequiredViewAsType(source, R.id.desc_edit_btn, "field 'descEditBtn'", ImageButton.class);
    target.bgEditBtn = Utils.findRequiredViewAsType(source, R.id.bg_edit_btn, "field 'bgEditBtn'", ImageButton.class);
    target.profileImgEditBtn = Utils.findRequiredViewAsType(source, R.id.profile_img_edit_btn, "field 'profileImgEditBtn'", ImageButton.class);
    target.pinInfoView = Utils.findRequiredViewAsType(source, R.id.chat_pin, "field 'pinInfoView'", LinearLayout.class);
    target.publishInfoView = Utils.findRequiredViewAsType(source, R.id.publish_info_view, "field 'publishInfoView'", LinearLayout.class);
    target.fanCountTextView = Utils.findRequiredViewAsType(source, R.id.fancount_textview, "field 'fanCountTextView'", TextView.class);
    target.publishImageBtn = Utils.findRequiredViewAsType(source, R.id.publish_image_button, "field 'publishImageBtn'", ImageButton.class);
    target.publishHintTextview = Utils.findRequiredViewAsType(source, R.id.publish_hint_textview, "field 'publishHintTextview'", TextView.class);
    target.extendView = Utils.findRequiredView(source, R.id.publish_extend_view, "field 'extendView'");
    target.publishRemainTextView = Utils.findRequiredViewAsType(source, R.id.publish_remain_days_textview, "field 'publishRemainTextView'", TextView.class);
    target.voicePlayBtn = Utils.findRequiredViewAsType(source, R.id.profile_voice_play_btn, "field 'voicePlayBtn'", ImageButton.class);
    target.profileProReportLayout = Utils.findRequiredViewAsType(source, R.id.profile_report_layout, "field 'profileProReportLayout'", LinearLayout.class);
    // This is a method-only binding, so no field is set and the view is reachable only through
    // backButtonClickView.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBackBtn'");
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickBackBtn();
      }
    });
    // Block and report share prifileReportClick; the clicked view v is passed through so the
    // handler can tell the two apart by id.
    view = Utils.findRequiredView(source, R.id.profile_block_btn, "method 'prifileReportClick'");
    blockButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.prifileReportClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_report_btn, "method 'prifileReportClick'");
    reportButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.prifileReportClick(v);
      }
    });

    // Drawables are resolved through the layout's context with ContextCompat, which handles the
    // platform getDrawable differences between API levels.
    Context context = source.getContext();
    target.playDrawable = ContextCompat.getDrawable(context, R.drawable.icon_profile_voice);
    target.pauseDrawable = ContextCompat.getDrawable(context, R.drawable.btn_pause_profile);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeat call fails at the
    // null check instead of clearing twice.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.paymentContainerView = null;
    target.backgroundImageView = null;
    target.bgThumbImageView = null;
    target.bgHolder = null;
    target.bgHintView = null;
    target.profileImageView = null;
    target.backBtnTextView = null;
    target.descTextView = null;
    target.chatPinTextView = null;
    target.heartBtn = null;
    target.descEditBtn = null;
    target.bgEditBtn = null;
    target.profileImgEditBtn = null;
    target.pinInfoView = null;
    target.publishInfoView = null;
    target.fanCountTextView = null;
    target.publishImageBtn = null;
    target.publishHintTextview = null;
    target.extendView = null;
    target.publishRemainTextView = null;
    target.voicePlayBtn = null;
    target.profileProReportLayout = null;

    // Each anonymous listener captures target, so detaching the listeners stops the views from
    // keeping the activity reachable after unbind.
    backgroundImageClickView.setOnClickListener(null);
    backgroundImageClickView = null;
    bgHolderClickView.setOnClickListener(null);
    bgHolderClickView = null;
    backNameClickView.setOnClickListener(null);
    backNameClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
    blockButtonClickView.setOnClickListener(null);
    blockButtonClickView = null;
    reportButtonClickView.setOnClickListener(null);
    reportButtonClickView = null;
  }
}
