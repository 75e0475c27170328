/*
 * Bottom panel for the user's own profile using the view_profile_bottom_my_female layout. It
 * exposes grade, pin and first-message alert views to the caller and leaves the pin and
 * first-message taps to a subclass.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

abstract public class ProfileMyFemale extends ProfileBaseView {
    @BindView(R.id.grade_textview) public TextView gradeTextView;
    @BindView(R.id.chat_pin_textview) public TextView chatPinTextView;
    @BindView(R.id.grade_imageview) public ImageView gradeImageView;
    @BindView(R.id.pin_textview) public TextView pinValueView;
    @BindView(R.id.first_msg_alret) public ImageView firstAlertImageView;

    public ProfileMyFemale(Context context) {
        super(context, R.layout.view_profile_bottom_my_female);
    }

    @OnClick
    abstract public void onClickFirstMsg();

    @OnClick
    abstract public void onClickPin();
}
