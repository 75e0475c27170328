/*
 * Binds an incoming photo message. It loads the photo from the message text with Glide,
 * center-cropped, and blurs it when the message is set to expire. It shows the auto-delete or
 * expired icon to match the message state. The sender's avatar and nickname are filled in and
 * hidden for consecutive messages, and the avatar opens the sender's profile.
 */
package com.weltalio.ui.chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import kr.co.weltalio.amasia.binding.ChatOtherPhotoBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMBlurTransformation;

public final class OtherImageMessageViewHolder extends BaseViewHolder<Chat> {
    private final ChatOtherPhotoBinding binding;

    public OtherImageMessageViewHolder(@NonNull ChatOtherPhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull Chat data, int position) {
        // The avatar becomes INVISIBLE so the photo keeps its indent; the nickname becomes GONE so
        // it takes no space.
        binding.profileImageView.setVisibility(data.isSame() ? View.INVISIBLE : View.VISIBLE);
        binding.nicknameTextView.setVisibility(data.isSame() ? View.GONE : View.VISIBLE);

        MessageModel message = data.getMessage();
        if (message != null) {
            binding.timeTextView.setText(message.getFormattedCreatedTime());

            // Messages set to expire are blurred through AMBlurTransformation on top of the center
            // crop; other messages are only center-cropped.
            RequestBuilder<Drawable> request =
                    message.isSetExpired() ?
                            Glide.with(getContext())
                                    .load(message.getMessage())
                                    .centerCrop()
                                    .transform(new AMBlurTransformation(getContext())) :
                            Glide.with(getContext())
                                    .load(message.getMessage())
                                    .centerCrop();

            if(message.isSetExpired()){
                binding.autoDeleteImageView.setVisibility(View.VISIBLE);
            }
            else {
                binding.autoDeleteImageView.setVisibility(View.GONE);
            }

            request.into(binding.contentPhotoImageView);

            // The expired state overrides the auto-delete icon set above, swapping it for the
            // expired icon.
            if(message.isExpired()){
                binding.autoDeleteImageView.setVisibility(View.GONE);
                binding.expiredIconImageView.setVisibility(View.VISIBLE);
            }
            else {
                binding.expiredIconImageView.setVisibility(View.GONE);
            }
        }

        // Profile data is bound separately from the message, so a null message still gets its
        // avatar and nickname.
        final UserModel user = data.getReceiver();
        if (user != null) {
            binding.nicknameTextView.setText(user.getNickname());
            Glide.with(getContext())
                    .asBitmap()
                    .load(user.getImageUrl())
                    .circleCrop()
                    .into(binding.profileImageView);

            binding.profileImageView.setOnClickListener( (view) -> {
                final Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
                getContext().startActivity(intent);
            });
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
