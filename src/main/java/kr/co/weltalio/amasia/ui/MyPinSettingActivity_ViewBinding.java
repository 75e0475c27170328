/*
 * Binds MyPinSettingActivity's six view fields from the source hierarchy and nulls them again on
 * unbind. Each lookup is required, so a layout missing one of these ids, or holding a view of
 * another type, fails in the constructor instead of leaving a null field. No click listeners are
 * set here; the OK button is wired with findViewById in onCreate.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.util.AMSquareTextView;

public class MyPinSettingActivity_ViewBinding implements Unbinder {
  private MyPinSettingActivity target;

  @UiThread
  public MyPinSettingActivity_ViewBinding(MyPinSettingActivity target, View source) {
    this.target = target;

    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.sub_title_textview, "field 'subTitleTextView'", TextView.class);
    target.defaultPinTextView = Utils.findRequiredViewAsType(source, R.id.default_pin_textview, "field 'defaultPinTextView'", TextView.class);
    target.pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinTextView'", AMSquareTextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.allBtn = Utils.findRequiredViewAsType(source, R.id.all_btn, "field 'allBtn'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPinSettingActivity target = this.target;
    // target is cleared first, so a second unbind call throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitleTextView = null;
    target.defaultPinTextView = null;
    target.pinTextView = null;
    target.seekBar = null;
    target.allBtn = null;
    target.header = null;
  }
}
