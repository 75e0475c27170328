/*
 * Binds EventsActivity's RecyclerView from the layout and nulls it again in unbind, which throws
 * IllegalStateException if called twice.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class EventsActivity_ViewBinding implements Unbinder {
  private EventsActivity target;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target, View source) {
    this.target = target;

    target.bannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.bannerRecyclerView, "field 'bannerRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRecyclerView = null;
  }
}
