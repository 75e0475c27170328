/*
 * Butter Knife binding for the guide screen. It binds no fields and only routes clicks on the next
 * button to the activity's clickedNextBtn through a debouncing listener. unbind detaches that
 * listener once and fails on any further call.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PhoneChangeGuideFemaleActivity_ViewBinding implements Unbinder {
  private PhoneChangeGuideFemaleActivity target;

  private View viewNextBtn;

  @UiThread
  public PhoneChangeGuideFemaleActivity_ViewBinding(final PhoneChangeGuideFemaleActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up only to attach the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'clickedNextBtn'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedNextBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneChangeGuideFemaleActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
