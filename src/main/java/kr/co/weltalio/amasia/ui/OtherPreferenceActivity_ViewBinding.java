/*
 * Assigns the activity's two bound views by id from a source view and clears them again on unbind.
 * findRequiredViewAsType fails if either view is absent or of the wrong type. unbind may run once
 * only, and a second call throws because target is already null.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class OtherPreferenceActivity_ViewBinding implements Unbinder {
  private OtherPreferenceActivity target;

  @UiThread
  public OtherPreferenceActivity_ViewBinding(OtherPreferenceActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local first so the field can be nulled before the view fields are
    // cleared.
    OtherPreferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.header = null;
  }
}
