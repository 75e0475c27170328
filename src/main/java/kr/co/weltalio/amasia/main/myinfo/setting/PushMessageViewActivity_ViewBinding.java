/*
 * Finds PushMessageViewActivity's list view by id and type under the source view and assigns it,
 * and unbind clears it. unbind works once, because the target reference is nulled on the first
 * call.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PushMessageViewActivity_ViewBinding implements Unbinder {
  private PushMessageViewActivity target;

  @UiThread
  public PushMessageViewActivity_ViewBinding(PushMessageViewActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushMessageViewActivity target = this.target;
    // A null target here means unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
