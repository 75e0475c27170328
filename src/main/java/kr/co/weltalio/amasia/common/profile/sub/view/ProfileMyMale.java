/*
 * Bottom panel for the logged-in user's own profile, using the view_profile_bottom_my_male layout.
 * MyProfilePresenter subclasses it to open the first-greeting screen and the pin and star
 * purchases. It fills the pin, star, rank and grade views in init and refreshes only pin, star and
 * profile text in update.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

/**
 * 자신의 프로필 화면에 표시되는 하단 뷰.
 */

abstract public class ProfileMyMale extends ProfileBaseView {
    @BindView(R.id.pin_textview) public TextView pinValueView;
    @BindView(R.id.star_textview) public TextView starValueView;
    @BindView(R.id.rank_textview) public TextView rankTextView;
    @BindView(R.id.grade_textview) public TextView gradeTextView;
    @BindView(R.id.grade_imageview) public ImageView gradeImageView;

    public ProfileMyMale(Context context) {
        super(context, R.layout.view_profile_bottom_my_male);
    }

    @OnClick
    abstract public void onClickFirstMsg();

    @OnClick
    abstract public void onClickPurchasePin();

    @OnClick
    abstract public void onClickPurchaseStar();
}
