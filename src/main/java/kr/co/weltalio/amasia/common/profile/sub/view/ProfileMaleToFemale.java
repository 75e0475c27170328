/*
 * Bottom profile panel using the view_profile_bottom_male_to_female layout. Subclasses supply the
 * send-star and start-chat actions, and callers set the distance text and reach publisherIntroduce
 * directly.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

abstract public class ProfileMaleToFemale extends ProfileBaseView {
    @BindView(R.id.distance_textview) TextView distanceTextView;
    @BindView(R.id.publisher_introduce) public View publisherIntroduce;

    public ProfileMaleToFemale(Context context) {
        super(context, R.layout.view_profile_bottom_male_to_female);
    }

    @OnClick
    abstract public void onClickSendStar();

    @OnClick
    abstract public void onClickStartChat();

    public void setDistance(String distanceString) {
        distanceTextView.setText(distanceString);
    }
}
