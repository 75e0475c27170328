/*
 * Shows a photo message in a chat, with its time and read status, and loads the image using the
 * message text as the Glide source. A message with an expiry set is blurred and marked with an
 * auto-delete icon. Once the message has expired, that icon is replaced by an expired icon.
 */
package com.weltalio.ui.chat;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.ChatPhotoItemBinding;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.util.AMBlurTransformation;

public final class ImageMessageViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final ChatPhotoItemBinding binding;

    public ImageMessageViewHolder(@NotNull ChatPhotoItemBinding binding) {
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
            binding.timeText.setText(message.getFormattedCreatedTime());
            binding.unreadCountText.setText(message.isReadToString());

            RequestBuilder<Drawable> requestBuilder = null;
            // Only the blur transform differs between the two branches; both center-crop the same
            // source before the shared into() call below.
            if (message.isSetExpired()) {
                binding.autoDeleteImage.setVisibility(View.VISIBLE);
                requestBuilder = Glide.with(getContext())
                        .load(message.getMessage())
                        .centerCrop()
                        .transform(new AMBlurTransformation(getContext()));
            } else {
                binding.autoDeleteImage.setVisibility(View.GONE);
                requestBuilder = Glide.with(getContext())
                        .load(message.getMessage())
                        .centerCrop();
            }
            requestBuilder.into(binding.contentPhoto);
            // This check runs after the expiry-set branch, so an expired message hides the
            // auto-delete icon that branch may have just shown, while the photo stays as loaded
            // above.
            if(message.isExpired()) {
                binding.autoDeleteImage.setVisibility(View.GONE);
                binding.expiredIcon.setVisibility(View.VISIBLE);
            } else {
                binding.expiredIcon.setVisibility(View.GONE);
            }
        }
    }
}
