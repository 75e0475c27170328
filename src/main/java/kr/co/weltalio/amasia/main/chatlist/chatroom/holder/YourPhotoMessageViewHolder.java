/*
 * Shows a photo sent by the other chat member. bind writes the time, nickname and profile image,
 * and makes the profile image open that user's profile. It chooses the status text and auto-delete
 * icon by whether the photo has expired, then loads the photo URL with Glide: blurred when an
 * expiry is set, center-cropped otherwise. The drawables and strings are supplied by the binding
 * class before bind runs.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMBlurTransformation;

public class YourPhotoMessageViewHolder extends BaseViewHolder {
    @BindView(R.id.profile_imageview) GradeImageView profileImageView;
    @BindView(R.id.photo_imageview) ImageView photoImageView;
    @BindView(R.id.time_textview) TextView timeTextView;
    @BindView(R.id.name_textview) TextView nameTextView;
    @BindView(R.id.status_textview) TextView statusTextView;
    @BindView(R.id.auto_delete_imageview) ImageView autoDeleteImageView;

    /**
     * The first icon marks a photo that has not expired yet; the second marks an expired one.
     */
    @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete_on) Drawable autoDeleteOn;
    @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete) Drawable autoDeleteOff;

    /**
     * readyText is shown while the photo is available; expiredText once isExpired returns true.
     */
    @BindString(R.string.chat_room_touch_check) String readyText;
    @BindString(R.string.chat_room_photo_expired) String expiredText;

    public YourPhotoMessageViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(MessageModel message, UserModel user) {
        timeTextView.setText(message.getFormattedCreatedTime());
        nameTextView.setText(user.getNickname());
        profileImageView.setProfile(user.getImageUrl(), null, null);

        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
                v.getContext().startActivity(intent);
            }
        });

        // isExpired chooses the label and icon, while isSetExpired below chooses visibility and
        // blur. An expired photo with no expiry set therefore still has its icon hidden.
        if(message.isExpired()) {
            statusTextView.setText(expiredText);
            autoDeleteImageView.setImageDrawable(autoDeleteOff);
        } else {
            statusTextView.setText(readyText);
            autoDeleteImageView.setImageDrawable(autoDeleteOn);
        }

        // Both branches build this raw RequestBuilder so that a single into call below starts
        // whichever load was chosen.
        RequestBuilder requestManager;

        // Self-deleting photos are shown blurred
        if(message.isSetExpired()) {
            autoDeleteImageView.setVisibility(View.VISIBLE);
            requestManager = Glide
                    .with(photoImageView.getContext())
                    .load(message.getMessage())
                    .transform(new AMBlurTransformation(photoImageView.getContext()));
        } else {
            // Without an expiry the indicator is hidden and the photo is center-cropped with no
            // blur.
            autoDeleteImageView.setVisibility(View.GONE);
            requestManager = Glide
                    .with(photoImageView.getContext())
                    .load(message.getMessage())
                    .centerCrop();
        }
        // Glide replaces any earlier request on this view, so a recycled row does not keep loading
        // the previous message's photo.
        requestManager.into(photoImageView);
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
}
