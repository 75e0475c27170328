/*
 * Butter Knife binding for the withdrawal screen. It binds no fields and routes clicks on the
 * proposal and unregister buttons to the activity's handlers through debouncing listeners. unbind
 * detaches both listeners once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class UnregisterActivity_ViewBinding implements Unbinder {
  private UnregisterActivity target;

  private View viewProposalBtn;

  private View viewUnregisterBtn;

  @UiThread
  public UnregisterActivity_ViewBinding(final UnregisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.unregister_proposal_btn, "method 'clickedProposalBtn'");
    viewProposalBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedProposalBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.unregister_unregister_btn, "method 'clickedUnregisterBtn'");
    viewUnregisterBtn = view;
    // The debounce keeps a quick double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedUnregisterBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnregisterActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewProposalBtn.setOnClickListener(null);
    viewProposalBtn = null;
    viewUnregisterBtn.setOnClickListener(null);
    viewUnregisterBtn = null;
  }
}
