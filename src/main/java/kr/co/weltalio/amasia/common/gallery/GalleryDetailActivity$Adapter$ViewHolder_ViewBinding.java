/*
 * Fills the thumbnail, selection overlay and order label of a detail-grid ViewHolder by id and
 * nulls them in unbind; ButterKnife.bind in the holder's constructor is what creates it.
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

public class GalleryDetailActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryDetailActivity.Adapter.ViewHolder target;

  @UiThread
  public GalleryDetailActivity$Adapter$ViewHolder_ViewBinding(
      GalleryDetailActivity.Adapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    // The overlay must be a RelativeLayout, matching the field type, or the lookup throws.
    target.selectedView = Utils.findRequiredViewAsType(source, R.id.selected_view, "field 'selectedView'", RelativeLayout.class);
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_textview, "field 'orderTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryDetailActivity.Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind throw rather than run twice.
    this.target = null;

    target.imageView = null;
    target.selectedView = null;
    target.orderTextView = null;
  }
}
