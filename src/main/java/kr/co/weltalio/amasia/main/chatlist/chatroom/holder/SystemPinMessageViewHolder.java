/*
 * Fills a system-message row about a pin change: a description containing one nickname, the
 * message text followed by "P", and the full creation date. No image is loaded, and the name,
 * profile and time accessors all return null.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;

public class SystemPinMessageViewHolder extends BaseViewHolder {
    @BindView(R.id.text1) TextView descTextview;
    @BindView(R.id.text2) TextView pinTextview;
    @BindView(R.id.text3) TextView timeTextview;

    public SystemPinMessageViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(MessageModel message, UserModel user) {
        // Works like the album row with the genders swapped. A female session user supplies her
        // own nickname; for any other session user, the nickname comes from the user passed to
        // bind.
        UserModel female;
        if(UserSession.getInstance().user.getGender() == Gender.FEMALE) {
            female = UserSession.getInstance().user;
        } else {
            female = user;
        }

        String nickname = female.getNickname();
        String desc = String.format(getItemView().getContext().getString(R.string.chat_room_changed_pin), nickname);
        descTextview.setText(desc);
        pinTextview.setText(message.getMessage() + "P");
        timeTextview.setText(message.getFormattedFullCreatedDay());
    }

    @Override
    public View getNameView() {
        return null;
    }

    @Override
    public View getProfileView() {
        return null;
    }

    @Override
    public View getTimeView() {
        return null;
    }
}
