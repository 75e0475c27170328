/*
 * Connects the style screen's layout to its activity with ButterKnife. The tag flow layout and
 * guide text view are looked up by id and type, failing with an exception if either is missing.
 * Taps on style_next_btn reach onNextBtnClicked through a listener that filters rapid repeat
 * clicks.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyInfoChangeStyleActivity_ViewBinding implements Unbinder {
  private MyInfoChangeStyleActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View nextButton;

  @UiThread
  public MyInfoChangeStyleActivity_ViewBinding(MyInfoChangeStyleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.textInfo1 = Utils.findRequiredViewAsType(source, R.id.guide_text_view, "field 'textInfo1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.style_next_btn, "method 'onNextBtnClicked'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View source) {
        target.onNextBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Works once; a second call throws. Only the click listener is removed, and the activity's
    // fields stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
