/*
 * Bottom profile panel using the view_profile_bottom_female_to_male layout. It exposes rank, star,
 * pin and grade views for a caller to fill, leaves the chat action to an implementing subclass,
 * and sets the distance text on request.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

/**
 * 프로필 화면의 하단 뷰를 구성하는 View.
 */

abstract public class ProfileFemaleToMale extends ProfileBaseView {

    @BindView(R.id.rank_textview) public TextView rankTextView;

    @BindView(R.id.star_textview) public TextView starTextView;
    @BindView(R.id.pin_textview) public TextView pinTextView;

    @BindView(R.id.grade_textview) public TextView gradeTextView;
    @BindView(R.id.grade_imageview) public ImageView gradeImageView;

    @BindView(R.id.distance_textview) TextView distanceTextView;

    public ProfileFemaleToMale(Context context) {
        super(context, R.layout.view_profile_bottom_female_to_male);
    }

    @OnClick
    abstract public void onClickStartChat();

    /**
     * Writes the string as given, so formatting the distance is up to the caller.
     */
    public void setDistance(String distanceString) {
        distanceTextView.setText(distanceString);
    }
}
