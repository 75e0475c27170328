/*
 * Extends the profile binding for MyProfileMaleViewHolder. The parent constructors run first, then
 * pin_textview is looked up by id as a TextView.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MyProfileMaleViewHolder_ViewBinding extends MyProfileBaseHolder_ViewBinding {

  @UiThread
  public MyProfileMaleViewHolder_ViewBinding(MyProfileMaleViewHolder target, View source) {
    super(target, source);

    TextView pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinTextView'", TextView.class);
    throw null;
  }
}
