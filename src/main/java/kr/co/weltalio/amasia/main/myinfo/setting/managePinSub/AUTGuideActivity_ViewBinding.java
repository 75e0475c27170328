/*
 * Connects the next button to AUTGuideActivity.nextBtnClicked through a debouncing listener that
 * ignores rapid repeat clicks. The lookup fails if the layout has no view with the button id.
 * unbind removes the listener and drops both references, and on a second call it returns
 * immediately.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class AUTGuideActivity_ViewBinding implements Unbinder {
  private AUTGuideActivity target;

  private View nextBtn;

  @UiThread
  public AUTGuideActivity_ViewBinding(AUTGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aut_guide_next_btn, "method 'nextBtnClicked'");
    nextBtn = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.nextBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target = null;
    nextBtn.setOnClickListener(null);
    nextBtn = null;
  }
}
