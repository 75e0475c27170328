/*
 * Fills GradeImageView's background and main image fields from views in a source hierarchy, and
 * unbind sets both back to null.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class GradeImageView_ViewBinding implements Unbinder {
  private GradeImageView target;

  @UiThread
  public GradeImageView_ViewBinding(GradeImageView target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view that is not an ImageView throws here
    // rather than leaving the field null.
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_imageview, "field 'backgroundImageView'", ImageView.class);
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.main_imageview, "field 'mainImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImageView = null;
    target.mainImageView = null;
  }
}
