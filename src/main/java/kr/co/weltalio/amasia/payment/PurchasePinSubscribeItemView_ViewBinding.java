/*
 * Fills the seven view fields of PurchasePinSubscribeItemView from its inflated child layout, and
 * clears them on unbind. Each lookup goes by id and type, so a missing id or a view of another
 * class fails at bind time, not at first use. unbind throws if it runs twice. It leaves the item's
 * fields null, and any later access to them throws NullPointerException.
 */
package kr.co.weltalio.amasia.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PurchasePinSubscribeItemView_ViewBinding implements Unbinder {
  private PurchasePinSubscribeItemView target;

  @UiThread
  public PurchasePinSubscribeItemView_ViewBinding(PurchasePinSubscribeItemView target,
      View source) {
    this.target = target;

    target.pointTextView1 = Utils.findRequiredViewAsType(source, R.id.point_textview1, "field 'pointTextView1'", TextView.class);
    target.pointTextView2 = Utils.findRequiredViewAsType(source, R.id.point_textview2, "field 'pointTextView2'", TextView.class);
    target.pointTextView3 = Utils.findRequiredViewAsType(source, R.id.point_textview3, "field 'pointTextView3'", TextView.class);
    target.freePointTextView = Utils.findRequiredViewAsType(source, R.id.free_point_textview, "field 'freePointTextView'", TextView.class);
    target.freePointPerTextView = Utils.findRequiredViewAsType(source, R.id.free_point_per_textview, "field 'freePointPerTextView'", TextView.class);
    target.starTextView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starTextView'", TextView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'starView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is set
    // to null.
    PurchasePinSubscribeItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointTextView1 = null;
    target.pointTextView2 = null;
    target.pointTextView3 = null;
    target.freePointTextView = null;
    target.freePointPerTextView = null;
    target.starTextView = null;
    target.starView = null;
  }
}
