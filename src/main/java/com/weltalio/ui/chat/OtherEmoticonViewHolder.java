/*
 * Binds an incoming emoticon message. It shows the sender's avatar and nickname, hiding them when
 * isSame is set, and opens the sender's profile when the avatar is tapped. The emoticon image is
 * looked up from the message text, and the send time and read state are filled in. The lifecycle
 * hooks do nothing.
 */
package com.weltalio.ui.chat;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import kr.co.weltalio.amasia.binding.ChatOtherEmoticonViewBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class OtherEmoticonViewHolder extends BaseViewHolder<Chat> {
    private final ChatOtherEmoticonViewBinding binding;

    public OtherEmoticonViewHolder(@NonNull ChatOtherEmoticonViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull Chat data, int position) {
        // The avatar becomes INVISIBLE so the row keeps its indent, while the nickname becomes
        // GONE so it takes no space.
        binding.profileImage.setVisibility(data.isSame() ? View.INVISIBLE : View.VISIBLE);
        binding.nicknameText.setVisibility(data.isSame() ? View.GONE : View.VISIBLE);

        UserModel user = data.getReceiver();
        if (user != null) {
            binding.nicknameText.setText(user.getNickname());

            Glide.with(getContext())
                    .asBitmap()
                    .load(user.getImageUrl())
                    .circleCrop()
                    .into(binding.profileImage);

            binding.profileImage.setOnClickListener((view) -> {
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                // The profile screen reads the user id from this extra key.
                intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
                getContext().startActivity(intent);
            });
        }

        MessageModel message = data.getMessage();
        if (message != null) {
            // The message text is the emoticon's raw value, and the image comes from the matching
            // Emoticon entry.
            binding.contentPhotoImage.setImageBitmap(Emoticon.byRawValue(message.getMessage()).getImage(getContext()));
            binding.timeText.setText(message.getFormattedCreatedTime());
            binding.unreadCountText.setText(message.isReadToString());
        }
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onDetach() {

    }
}
