/*
 * Extends the member-row binding for MyProfileBaseHolder. super assigns the three shared views
 * first, then grade_imageview is looked up by id as an ImageView.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MyProfileBaseHolder_ViewBinding extends MemberBaseViewHolder_ViewBinding {

  @UiThread
  public MyProfileBaseHolder_ViewBinding(MyProfileBaseHolder target, View source) {
    super(target, source);

    ImageView gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    throw null;
  }

}
