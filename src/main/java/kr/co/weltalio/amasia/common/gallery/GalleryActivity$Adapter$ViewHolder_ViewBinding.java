/*
 * Fills the three row views of the album list's ViewHolder by id when constructed and nulls them
 * again in unbind, following the ButterKnife Unbinder contract; ButterKnife.bind in the holder's
 * constructor is what creates it.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class GalleryActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryActivity.Adapter.ViewHolder target;

  @UiThread
  public GalleryActivity$Adapter$ViewHolder_ViewBinding(GalleryActivity.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type.
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumb_imageview, "field 'thumbImageView'", ImageView.class);
    target.albumNameTextView = Utils.findRequiredViewAsType(source, R.id.album_textview, "field 'albumNameTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_textview, "field 'countTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity.Adapter.ViewHolder target = this.target;
    // Keeping target only until the first unbind means a repeated unbind fails fast here instead
    // of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImageView = null;
    target.albumNameTextView = null;
    target.countTextView = null;
  }
}
