/*
 * Extends the profile binding for MyProfileFemaleViewHolder. The parent constructors run first,
 * then chat_textview is looked up by id as a TextView.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MyProfileFemaleViewHolder_ViewBinding extends MyProfileBaseHolder_ViewBinding {

  @UiThread
  public MyProfileFemaleViewHolder_ViewBinding(MyProfileFemaleViewHolder target, View source) {
    super(target, source);

    TextView chatTextView = Utils.findRequiredViewAsType(source, R.id.chat_textview, "field 'chatTextView'", TextView.class);
    throw null;
  }
}
