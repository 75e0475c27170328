/*
 * Binds FemaleUnregisterActivity's pin text and sends debounced taps on the unregister button to
 * clickedUnregistterBtn. The button is not an activity field; it is held here only so unbind can
 * remove its listener. unbind clears both and throws IllegalStateException if it is called twice.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class FemaleUnregisterActivity_ViewBinding implements Unbinder {
  private FemaleUnregisterActivity target;

  private View unregisterButtonView;

  @UiThread
  public FemaleUnregisterActivity_ViewBinding(FemaleUnregisterActivity target, View source) {
    this.target = target;

    target.pinText = Utils.findRequiredViewAsType(source, R.id.female_unregister_pin, "field 'pinText'", TextView.class);
    View view;
    // The quoted string names the handler in the error thrown when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.female_unregister_btn, "method 'clickedUnregistterBtn'");
    unregisterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickedUnregistterBtn();
      }
    });
  }

  @Override
  public void unbind() {
    FemaleUnregisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinText = null;

    unregisterButtonView.setOnClickListener(null);
    unregisterButtonView = null;
  }
}
