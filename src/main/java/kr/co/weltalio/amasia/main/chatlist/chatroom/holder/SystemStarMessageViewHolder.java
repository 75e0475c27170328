/*
 * Shows a system row for a star message. bind writes a gender-dependent sentence built by
 * formatStarMessage, the full creation date and the raw star value. It also writes the message's
 * read status, but only when the session user is male.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;

public class SystemStarMessageViewHolder extends BaseViewHolder {
    @BindView(R.id.star_textview) TextView starTextView;
    @BindView(R.id.message_textview) TextView messageTextView;
    @BindView(R.id.time_textview) TextView timeTextView;
    @BindView(R.id.is_read_textview) TextView isReadTextView;

    public SystemStarMessageViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(MessageModel message, UserModel user) {
        messageTextView.setText(formatStarMessage(user.getNickname(), user.getGender(), message.getMessage()));
        timeTextView.setText(message.getFormattedFullCreatedDay());
        starTextView.setText(message.getMessage());
        // For any other session user the read label is set to null, so a recycled row does not
        // keep an earlier status.
        if(UserSession.getInstance().user.getGender() == Gender.MALE) {
            isReadTextView.setText(message.isReadToString());
        } else {
            isReadTextView.setText(null);
        }
    }

    /**
     * Chooses one of two format strings by gender (FEMALE versus anything else) and fills it with
     * the nickname, the star text, and the star text with "00" appended as a string. For star "3"
     * the third argument is "300".
     */
    public String formatStarMessage(String nickName, Gender gender, String star) {
        Resources res = getItemView().getContext().getResources();
        if(gender == Gender.FEMALE) {
            return String.format(res.getString(R.string.chat_room_sent_star2), nickName, star, star + "00");
        } else {
            return String.format(res.getString(R.string.chat_room_sent_star_f2), nickName, star, star + "00");
        }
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
