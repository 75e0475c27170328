/*
 * Assigns the three views that MemberBaseViewHolder declares with @BindView, finding each one by
 * id in the row view, and sets them back to null on unbind.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class MemberBaseViewHolder_ViewBinding implements Unbinder {
  private MemberBaseViewHolder target;

  @UiThread
  public MemberBaseViewHolder_ViewBinding(MemberBaseViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or if the view is not of the
    // requested class.
    target.profileImgView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImgView'", GradeImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_textview, "field 'descTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberBaseViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImgView = null;
    target.nameTextView = null;
    target.descTextView = null;
  }
}
