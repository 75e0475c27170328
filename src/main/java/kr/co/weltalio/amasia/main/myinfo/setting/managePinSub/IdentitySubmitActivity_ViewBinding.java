/*
 * Binds IdentitySubmitActivity's single info1 field to its TextView on construction and clears it
 * on unbind. A second unbind throws, because target is null after the first.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class IdentitySubmitActivity_ViewBinding implements Unbinder {
  private IdentitySubmitActivity target;

  @UiThread
  public IdentitySubmitActivity_ViewBinding(IdentitySubmitActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from source or is not a TextView.
    target.info1 = Utils.findRequiredViewAsType(source, R.id.id_submint_info1, "field 'info1'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentitySubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info1 = null;
  }
}
