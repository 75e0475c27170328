/*
 * Looks up the pager and the flag icon for ProfileBackgroundImageDetailsActivity. It routes clicks
 * from the close, choice and delete buttons to one clicked(View) method, which tells them apart by
 * view id. unbind clears the fields and listeners and may run only once.
 */
package kr.co.weltalio.amasia.common.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.CustomViewPager;

public class ProfileBackgroundImageDetailsActivity_ViewBinding implements Unbinder {
  private ProfileBackgroundImageDetailsActivity target;

  /**
   * Held only so unbind can detach the listener; the three View fields match the three buttons.
   */
  private View xBtnView;

  private View choiceView;

  private View deleteView;

  @UiThread
  public ProfileBackgroundImageDetailsActivity_ViewBinding(
      final ProfileBackgroundImageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    target.flagImg = Utils.findRequiredViewAsType(source, R.id.image_detail_flag_btn, "field 'flagImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_detail_x_btn, "method 'clicked'");
    xBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged, because clicked switches on v.getId().
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_detail_choice, "method 'clicked'");
    choiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_detail_delete, "method 'clicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileBackgroundImageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.viewPager = null;
    target.flagImg = null;

    xBtnView.setOnClickListener(null);
    xBtnView = null;
    choiceView.setOnClickListener(null);
    choiceView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
