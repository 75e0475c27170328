/*
 * Binds an incoming gift message. The gift's static image is shown by default, and a Lottie
 * animation is loaded from the gift's URL and swapped in while it plays. The animation plays on
 * its own when the gift is marked as a first update, and again on each tap of the content area.
 * The sender's avatar links to their profile, and a localized line names the sender, the gift and
 * its price.
 */
package com.weltalio.ui.chat;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;
import com.weltalio.model.Gift;

import kr.co.weltalio.amasia.binding.ChatOtherGiftViewBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class OtherGiftViewHolder extends BaseViewHolder<Chat> {

    private final ChatOtherGiftViewBinding binding;

    public OtherGiftViewHolder(@NonNull ChatOtherGiftViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull Chat data, int position) {
        final UserModel user = data.getReceiver();
        if (user != null) {
            binding.nicknameText.setText(user.getNickname());
            Glide.with(getContext())
                    .asBitmap()
                    .load(user.getImageUrl())
                    .circleCrop()
                    .into(binding.profileImage);

            binding.profileImage.setOnClickListener( (view) -> {
                final Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
                getContext().startActivity(intent);
            });
        }

        MessageModel message = data.getMessage();
        if (message != null) {
            binding.timeText.setText(message.getFormattedCreatedTime());
            binding.unreadCountText.setText(message.isReadToString());
        }

        Gift gift = data.getGift();
        if (gift != null) {

            // Each bind starts with the animation hidden, so only the static image shows until
            // playback begins.
            binding.contentAnimation.setVisibility(View.INVISIBLE);

            Glide.with(getContext())
                    .load(gift.getImgUrl())
                    .fitCenter()
                    .into(binding.contentImage);

            binding.contentAnimation.setAnimationFromUrl(gift.getLottieUrl());
            // Holders are reused, so old listeners are removed first. Without this, each bind
            // would add another listener on top of the earlier ones.
            binding.contentAnimation.removeAllAnimatorListeners();
            binding.contentAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.contentImage.setVisibility(View.INVISIBLE);
                    binding.contentAnimation.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.contentImage.setVisibility(View.VISIBLE);
                    binding.contentAnimation.setVisibility(View.INVISIBLE);
                    // Rewinding to the start leaves the first frame ready for the next play.
                    binding.contentAnimation.setProgress(0.0f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });

            // Only a gift marked as a first update plays on bind. Others wait for a tap.
            if (gift.isFirstUpdate()) {
                binding.contentAnimation.setVisibility(View.VISIBLE);
                binding.contentAnimation.playAnimation();
            }
            binding.contentArea.setOnClickListener((v) -> {
                binding.contentAnimation.setVisibility(View.VISIBLE);
                binding.contentAnimation.playAnimation();
            });

            String format = getContext().getString(R.string.chatroom_message_sender_gift);
            // The format's second argument is the name with the price in parentheses, for example
            // "Rose(100)". String.valueOf turns a null sender nickname into the text "null"
            // instead of failing.
            String message_gift = String.format(format, String.valueOf(gift.getSenderNickname()), gift.getName() + "(" + gift.getPrice() + ")");
            binding.messageText.setText(message_gift);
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
