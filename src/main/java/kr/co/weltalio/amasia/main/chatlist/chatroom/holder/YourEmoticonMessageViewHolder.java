/*
 * Shows an emoticon sent by the other chat member. bind turns the message text into an emoticon
 * bitmap, writes the short creation time and the nickname, loads the profile image, and makes a
 * tap on the profile image open that user's profile screen. Unlike the system rows, the name,
 * profile and time accessors return real views.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourEmoticonMessageViewHolder extends BaseViewHolder {
    @BindView(R.id.profile_imageview) GradeImageView profileImageView;
    @BindView(R.id.message_imageview) ImageView messageImageView;
    @BindView(R.id.time_textview) TextView timeTextView;
    @BindView(R.id.name_textview) TextView nameTextView;

    private MessageModel message;

    public YourEmoticonMessageViewHolder(View view) {
        super(view);
    }

    @Override
    public View getNameView() {
        return nameTextView;
    }

    @Override
    public View getProfileView() {
        return profileImageView;
    }

    @Override
    public View getTimeView() {
        return timeTextView;
    }

    @Override
    public void bind(MessageModel message, UserModel user) {
        this.message = message;

        // The raw message text selects an Emoticon through byRawValue, and that emoticon's image
        // is set as a bitmap on the message view.
        messageImageView.setImageBitmap(Emoticon.byRawValue(message.getMessage()).getImage(messageImageView.getContext()));
        timeTextView.setText(message.getFormattedCreatedTime());
        nameTextView.setText(user.getNickname());
        profileImageView.setProfile(user.getImageUrl(), null, null);

        // Every bind sets a new listener that replaces the previous one. A tap therefore opens the
        // profile of the user from the latest bind, whose id is passed as the
        // "INTENT_PROFILE_ACTIVITY" extra.
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
                v.getContext().startActivity(intent);
            }
        });
    }
}
