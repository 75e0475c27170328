package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hobby2.talk.R;

/**
 * Row of the signed-in member's own profile, with the grade badge beside the base row's views.
 * The male and female rows add the pin or chat price.
 */
public class MyProfileBaseHolder extends MemberBaseViewHolder {
    @BindView(R.id.grade_imageview)
    ImageView gradeImageView;

    public MyProfileBaseHolder(View view) {
        super(view);
    }
}
