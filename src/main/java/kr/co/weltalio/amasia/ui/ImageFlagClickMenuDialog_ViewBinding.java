/*
 * Looks up the required name TextView in the source view without storing it on the dialog; unbind
 * has no state to clear.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ImageFlagClickMenuDialog_ViewBinding implements Unbinder {

  @UiThread
  public ImageFlagClickMenuDialog_ViewBinding(ImageFlagClickMenuDialog target, View source) {

    TextView nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
