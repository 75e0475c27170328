/*
 * Turns an incoming message model and its receiver into a Chat, adding a parsed Gift when the
 * message is a gift. execute checks the message type: for MY_GIFT or YOUR_GIFT the message text is
 * parsed as JSON into GiftResponse with Gson, mapped to Gift, given a sender nickname and flagged
 * as a first update. Other types get a Chat carrying only the receiver and the message. Neither
 * branch builds a Fail; any exception from parsing or mapping is thrown out of execute.
 */
package com.weltalio.usecase;

import com.google.gson.Gson;
import com.weltalio.mapper.GiftMapper;
import com.weltalio.model.Chat;
import com.weltalio.model.Gift;
import com.weltalio.model.response.GiftResponse;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMessageUseCase extends BaseUseCase<Chat, ChatMessageUseCase.ChatMessageRequest> {


    /**
     * Read only for gift messages, to pick the sender nickname.
     */
    private final UserPrefs userPref;

    @Inject
    public ChatMessageUseCase(UserPrefs userPref) {
        this.userPref = userPref;
    }

    @Nullable
    @Override
    public Object execute(ChatMessageRequest request, @NotNull Continuation<? super Result<? extends Exception, Chat>> continuation) {
        Result<Exception, Chat> result;

        // Both gift directions share one path; the type alone decides it, not the message text.
        if(request.getMessageModel().getType() == MessageModel.MessageType.MY_GIFT || request.getMessageModel()
                .getType() == MessageModel.MessageType.YOUR_GIFT) {
            // For gift types the message body is expected to hold the gift as JSON.
            GiftResponse giftResponse = new Gson().fromJson(request.getMessageModel().getMessage(), GiftResponse.class);
            Gift gift = new GiftMapper().toGift(giftResponse);
            // A female user takes the receiver's nickname and anyone else takes their own stored
            // nickname; either is null when the receiver or the stored user is absent.
            gift.setSenderNickname(userPref.isGenderFemale() ? (request.getReceiver() == null ? null : request.getReceiver().getNickname()) : (userPref.getUser() == null ? null : userPref.getUser()
                    .getNickname()));
            gift.setFirstUpdate(true);
            Chat chat = new Chat();
            chat.setReceiver(request.getReceiver());
            chat.setMessage(request.getMessageModel());
            chat.setGift(gift);
            result = new Result.Success(chat);
        } else {
            // Same Chat as the gift branch, but no gift is set.
            Chat chat = new Chat();
            chat.setReceiver(request.getReceiver());
            chat.setMessage(request.getMessageModel());
            result = new Result.Success(chat);
        }

        return result;
    }

    /**
     * Input to execute; messageModel is dereferenced without a null check both in execute and in
     * hashCode, while receiver may be null.
     */
    public static final class ChatMessageRequest {



        private final MessageModel messageModel;
        private final UserModel receiver;

        public ChatMessageRequest(MessageModel messageModel, UserModel receiver) {
            super();
            this.messageModel = messageModel;
            this.receiver = receiver;
        }

        public final MessageModel getMessageModel() {
            return this.messageModel;
        }

        public final UserModel getReceiver() {
            return this.receiver;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ChatMessageRequest)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.messageModel, ((ChatMessageRequest)object).messageModel)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.receiver, (Object)((ChatMessageRequest)object).receiver)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // With a null receiver the hash is just the message model's hash times 31.
            int n2 = this.messageModel.hashCode();
            UserModel userModel = this.receiver;
            return n2 * 31 + (userModel == null ? 0 : userModel.hashCode());
        }

        @NotNull
        public String toString() {
            return "Request(messageModel=" + this.messageModel + ", receiver=" + this.receiver + ")";
        }
    }
}
