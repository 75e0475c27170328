/*
 * Binds a text message row with the full creation date and the message text. It also builds a
 * sentence from the receiver's nickname and the message text, using one of two string templates
 * chosen by the receiver's gender. The read-status label is filled only for a male receiver.
 */
package com.weltalio.ui.chat;

import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.TextMessageBinding;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.Gender;

public final class TextMessageViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final TextMessageBinding binding;

    public TextMessageViewHolder(@NotNull TextMessageBinding binding) {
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
            binding.dateTextView.setText(message.getFormattedFullCreatedDay());
            binding.messageTextView.setText(message.getMessage());
            final UserModel user = data.getReceiver();
            if(user != null){
                // A FEMALE receiver gets chat_room_sent_star2 and any other gender gets
                // chat_room_sent_star_f2. In both cases the third argument is the message text
                // with the characters 00 appended, so a message of 3 yields 300.
                binding.starMessageTextView.setText(
                        user.getGender() == Gender.FEMALE ?
                                String.format(getContext().getString(R.string.chat_room_sent_star2),
                                        user.getNickname(),
                                        message.getMessage(),
                                        message.getMessage()+"00") :
                                String.format(getContext().getString(R.string.chat_room_sent_star_f2),
                                        user.getNickname(),
                                        message.getMessage(),
                                        message.getMessage()+"00"));
                // For receivers who are not male the label is set to null, which clears any status
                // left by a recycled row.
                binding.readStatusTextView.setText(user.getGender() == Gender.MALE ? message.isReadToString() : null);
            }
        }
    }
}
