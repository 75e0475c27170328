/*
 * Fills the notification screen's fields: the two switches, the bottom panel, two groups of three
 * rows, the checkbox images for each group, and the on and off drawables. The array order here
 * sets the index the activity saves for each option, so it must match the preference values.
 * unbind only drops this binder's link to the activity.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.SwitchButton;

/**
 * Holds no view fields of its own, because no listeners are attached here; the activity sets them
 * itself.
 */
public class NotiSettingActivity_ViewBinding implements Unbinder {
  private NotiSettingActivity target;

  /**
   * All lookups are required, so any missing id or wrong view class fails during binding.
   */
  @UiThread
  public NotiSettingActivity_ViewBinding(NotiSettingActivity target, View source) {
    this.target = target;

    // switchBtn and marketingSwitchBtn must both be SwitchButton views, because the activity calls
    // setSwitchToggleListener and setToggle on them.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.marketingSwitchBtn = Utils.findRequiredViewAsType(source, R.id.marketing_switch_btn, "field 'marketingSwitchBtn'", SwitchButton.class);
    // Each array entry is required, so filtering nulls removes nothing. The arrays always hold
    // three views in the listed order.
    target.section1views = Utils.arrayFilteringNull(new LinearLayout[] {
        Utils.findRequiredViewAsType(source, R.id.noti_setting_sound_vibe, "field 'section1views'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_sound, "field 'section1views'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_vibe, "field 'section1views'", LinearLayout.class)});
    target.section2views = Utils.arrayFilteringNull(new LinearLayout[] {
        Utils.findRequiredViewAsType(source, R.id.noti_setting_from_msg, "field 'section2views'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_from, "field 'section2views'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_no, "field 'section2views'", LinearLayout.class)});
    // Checkbox order must match the row order above, so row i and checkbox i describe the same
    // option.
    target.section1checkboxes = Utils.arrayFilteringNull(new ImageView[] {
        Utils.findRequiredViewAsType(source, R.id.noti_setting_sound_vibe_img, "field 'section1checkboxes'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_sound_img, "field 'section1checkboxes'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_vibe_img, "field 'section1checkboxes'", ImageView.class)});
    target.section2checkboxes = Utils.arrayFilteringNull(new ImageView[] {
        Utils.findRequiredViewAsType(source, R.id.noti_setting_from_msg_img, "field 'section2checkboxes'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_from_img, "field 'section2checkboxes'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.noti_setting_no_img, "field 'section2checkboxes'", ImageView.class)});

    // The drawables are loaded through the source view's context. Each field gets its own drawable
    // object for that image.
    Context context = source.getContext();
    target.onImage = ContextCompat.getDrawable(context, R.drawable.icon_mypage_select_on);
    target.offImage = ContextCompat.getDrawable(context, R.drawable.icon_mypage_select);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Drops only this binder's reference; the activity's fields keep their views, and a second
    // call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
