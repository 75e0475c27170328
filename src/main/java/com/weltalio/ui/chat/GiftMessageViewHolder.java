/*
 * Shows a gift message in a chat. The time and read status come from the Chat's message, and the
 * gift supplies a static image plus a Lottie animation that plays when the content area is tapped.
 * The image view and the animation view take turns being visible. The animator listener hides the
 * image when playback starts, then shows it again and rewinds the animation when playback ends.
 */
package com.weltalio.ui.chat;

import android.animation.Animator;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;
import com.weltalio.model.Gift;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.ItemChatMyGiftBinding;
import kr.co.weltalio.amasia.model.MessageModel;

public final class GiftMessageViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final ItemChatMyGiftBinding binding;

    public GiftMessageViewHolder(@NotNull ItemChatMyGiftBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void bind(Chat data, int position) {
        final MessageModel message = data.getMessage();
        if(message != null){
            binding.timeTextView.setText(message.getFormattedCreatedTime());
            binding.unreadCountTextView.setText(message.isReadToString());
        }
        final Gift g = data.getGift();
        if(g != null){
            // The animation stays hidden until a tap, so at rest the row shows the static image.
            binding.contentAnimationView.setVisibility(View.INVISIBLE);
            Glide.with(getContext())
                    .load(g.getImgUrl())
                    .fitCenter()
                    .into(binding.contentImageView);
            binding.contentAnimationView.setAnimationFromUrl(g.getLottieUrl());
            // Old listeners are removed before a new one is added because the view is reused
            // across binds; otherwise each bind would stack another listener on the same animation
            // view.
            binding.contentAnimationView.removeAllAnimatorListeners();
            binding.contentAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(@NotNull Animator animation) {
                }

                @Override
                public void onAnimationEnd(@NotNull Animator animation) {
                    binding.contentImageView.setVisibility(View.VISIBLE);
                    binding.contentAnimationView.setVisibility(View.INVISIBLE);
                    // Rewinding to the first frame lets the next tap replay the animation from the
                    // start.
                    binding.contentAnimationView.setProgress(0.0f);
                }

                @Override
                public void onAnimationRepeat(@NotNull Animator animation) {
                }

                @Override
                public void onAnimationStart(@NotNull Animator animation) {
                    binding.contentImageView.setVisibility(View.INVISIBLE);
                    binding.contentAnimationView.setVisibility(View.VISIBLE);
                }
            });
            binding.contentArea.setOnClickListener(this::onGiftClicked);
            binding.messageTextView.setText(getContext().getString(R.string.chatroom_message_receiver_gift));
        }
    }
    /**
     * Makes the animation view visible before playback begins; the listener's start callback then
     * hides the static image.
     */
    private final void onGiftClicked(View v) {
        binding.contentAnimationView.setVisibility(View.VISIBLE);
        binding.contentAnimationView.playAnimation();
    }
}
