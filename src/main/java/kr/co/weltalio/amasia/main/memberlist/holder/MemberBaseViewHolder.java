/*
 * Base row holder for the member list. The constructor binds the profile image, name and status
 * text views through ButterKnife, and bind fills them from a UserModel.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import com.hobby2.talk.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.Grade;

public class MemberBaseViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.profile_imageview)
    GradeImageView profileImgView;

    @BindView(R.id.name_textview)
    TextView nameTextView;

    @BindView(R.id.desc_textview)
    TextView descTextView;

    public Context getContext() {
        return itemView.getContext();
    }

    public MemberBaseViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Does nothing here; subclasses that have a title view override both title methods, so the
     * adapter can call them on any holder.
     */
    public void setTitle(String title) {
    }

    public void setTitleVisible(boolean b) {

    }

    public void bind(UserModel user) {
        nameTextView.setText(user.getNickname());
        descTextView.setText(user.getStatusMessage());

        // Publishers are drawn with GRADE_PUBLISHER in place of their own grade.
        if (user.isPublisher()) {
            profileImgView.setProfile(user.getImageUrl(), Grade.GRADE_PUBLISHER, user.getGender());
        } else {
            profileImgView.setProfile(user.getImageUrl(), user.getGrade(), user.getGender());
        }
    }
}
