/*
 * Binds one grid cell of the background-image screen: the constructor finds the six views of the
 * cell layout by id, stores them on the ViewHolder, and loads the blue and grey plus drawables.
 * unbind nulls only the view fields and throws if it is called twice.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMSquareRelativeLayout;

public class ProfileBackgroundImageChangeActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileBackgroundImageChangeActivity.Adapter.ViewHolder target;

  @UiThread
  public ProfileBackgroundImageChangeActivity$Adapter$ViewHolder_ViewBinding(ProfileBackgroundImageChangeActivity.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // All six ids are required, so item_change_bg must contain each of them or construction
    // throws.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", AMSquareRelativeLayout.class);
    target.addedLayout = Utils.findRequiredViewAsType(source, R.id.added_layout, "field 'addedLayout'", AMSquareRelativeLayout.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plus_btn, "field 'plusBtn'", ImageButton.class);
    target.flagBtn = Utils.findRequiredViewAsType(source, R.id.flag_btn, "field 'flagBtn'", ImageButton.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageButton.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    // plusB and plusG are the two images that bindPlusButton switches between to mark the active
    // and inactive add slots.
    Context context = source.getContext();
    target.plusB = ContextCompat.getDrawable(context, R.drawable.selector_bgalbum_plus_b);
    target.plusG = ContextCompat.getDrawable(context, R.drawable.selector_bgalbum_plus_g);
  }

  @Override
  public void unbind() {
    ProfileBackgroundImageChangeActivity.Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.addedLayout = null;
    target.plusBtn = null;
    target.flagBtn = null;
    target.deleteBtn = null;
    target.imageView = null;
  }
}
