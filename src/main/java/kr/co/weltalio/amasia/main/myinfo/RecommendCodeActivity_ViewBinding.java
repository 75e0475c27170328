/*
 * Connects RecommendCodeActivity's three TextView fields to views found in a source view and
 * routes taps on the code view to onClickCode. The constructor fills the fields. unbind clears
 * them and removes the listener, and may run only once per binding.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class RecommendCodeActivity_ViewBinding implements Unbinder {
  private RecommendCodeActivity target;

  private View codeView;

  @UiThread
  public RecommendCodeActivity_ViewBinding(RecommendCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.code_textview, "field 'codeTextView' and method 'onClickCode'");
    target.codeTextView = Utils.castView(view, R.id.code_textview, "field 'codeTextView'", TextView.class);
    // codeView is kept so that unbind can detach the click listener from the same view.
    codeView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so a rapid double tap copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCode();
      }
    });
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_textview, "field 'countTextView'", TextView.class);
    target.pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTextView = null;
    target.countTextView = null;
    target.pinTextView = null;

    codeView.setOnClickListener(null);
    codeView = null;
  }
}
