/*
 * Wires views and drawables into a BlockListActivity from a root view, and clears the view fields
 * again in unbind. Each required lookup fails if the id is absent or the view has another type,
 * and the quoted field name appears in that error message. A second unbind returns at once because
 * the first one nulls target.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class BlockListActivity_ViewBinding implements Unbinder {
  private BlockListActivity target;

  @UiThread
  public BlockListActivity_ViewBinding(BlockListActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyArea, "field 'emptyView'", LinearLayout.class);
    // Drawables come from the source view's context, not from the activity itself.
    Context context = source.getContext();
    target.femaleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_female);
    target.maleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_male);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the field can be nulled first; later calls then return early.
    BlockListActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    // Only the view fields are cleared; the drawables stay set on the activity.
    target.header = null;
    target.listView = null;
    target.emptyView = null;
  }
}
