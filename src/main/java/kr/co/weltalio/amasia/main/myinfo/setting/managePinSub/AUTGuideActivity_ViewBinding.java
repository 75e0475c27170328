package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.d_2;

import com.hobby2.talk.R;

public class AUTGuideActivity_ViewBinding implements Unbinder {
  private AUTGuideActivity target;

  private View nextBtn;

  @UiThread
  public AUTGuideActivity_ViewBinding(AUTGuideActivity target, View source) {
    this.target = target;

    View view;
    view = d_2.d(source, R.id.aut_guide_next_btn, "method 'nextBtnClicked'");
    nextBtn = view;

    view.setOnClickListener(new b_2() {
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
