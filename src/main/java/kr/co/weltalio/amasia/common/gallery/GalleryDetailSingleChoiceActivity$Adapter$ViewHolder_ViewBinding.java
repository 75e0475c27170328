/*
 * Binds the four child views of one single-choice gallery grid cell to its holder's fields, and
 * releases them again. The constructor looks each view up by id inside the inflated cell and fails
 * at once if one is missing or has the wrong type. unbind clears all four fields and may run only
 * once per binding.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class GalleryDetailSingleChoiceActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks the binding as spent.
   */
  private GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target;

  @UiThread
  public GalleryDetailSingleChoiceActivity$Adapter$ViewHolder_ViewBinding(GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.selectedView = Utils.findRequiredViewAsType(source, R.id.selected_view, "field 'selectedView'", RelativeLayout.class);
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_textview, "field 'orderTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectedView = null;
    target.orderTextView = null;
    target.timeTextView = null;
  }
}
