/*
 * Fills the base fields of a ProfileBaseView from its inflated layout and clears them again on
 * unbind. Subclass bindings call this constructor first and then set their own fields.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ProfileBaseView_ViewBinding implements Unbinder {
  private ProfileBaseView target;

  @UiThread
  public ProfileBaseView_ViewBinding(ProfileBaseView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or the view has another type, so a layout without these four ids fails at
    // construction.
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    target.countryImageView = Utils.findRequiredViewAsType(source, R.id.country_imageview, "field 'countryImageView'", ImageView.class);
    Context context = source.getContext();
    target.heartOff = ContextCompat.getDrawable(context, R.drawable.icon_common_profile_like_off);
    target.heartOn = ContextCompat.getDrawable(context, R.drawable.icon_common_profile_like_on);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileBaseView target = this.target;
    // Only the four view fields are cleared and the drawables stay set. A second call throws
    // because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationTextView = null;
    target.nameTextView = null;
    target.ageTextView = null;
    target.countryImageView = null;
  }
}
