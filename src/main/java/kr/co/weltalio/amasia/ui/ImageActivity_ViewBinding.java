/*
 * Connects ImageActivity to its layout. The constructor assigns the four bound views and wires the
 * close, block and report buttons to the activity's click methods. Each button is kept in a field
 * so unbind can detach its listener. Block and report both call clickedImageFlag, which tells them
 * apart by view id.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View closeButton;
  private View blockButton;
  private View reportButton;

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.image_report_layout, "field 'reportLayout'", LinearLayout.class);
    target.imageText = Utils.findRequiredViewAsType(source, R.id.image_text, "field 'imageText'", TextView.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.image_back_view, "field 'bgView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_x_btn, "method 'clickedXbtn'");
    closeButton = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedXbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_block_btn, "method 'clickedImageFlag'");
    blockButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedImageFlag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_report_btn, "method 'clickedImageFlag'");
    reportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedImageFlag(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching already nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.reportLayout = null;
    target.imageText = null;
    target.bgView = null;

    // Removing the listeners stops the buttons from holding references to this binding and,
    // through it, the activity.
    closeButton.setOnClickListener(null);
    closeButton = null;
    blockButton.setOnClickListener(null);
    blockButton = null;
    reportButton.setOnClickListener(null);
    reportButton = null;
  }
}
