/*
 * Decides whether the current user may join a one-to-one chat channel with a receiver, and reports
 * the outcome as a Result. execute first asks the block checker about the receiver, and a blocked
 * receiver fails before any receipt is sent. Otherwise a missing or blank channel id is built and
 * a read receipt is sent; an existing id with a receiver sends a delivery receipt instead; an
 * existing id without a receiver is logged and failed. execute writes the built id back into the
 * request, so the caller can read it after the call.
 */
package com.weltalio.usecase;

import com.ixsalio.libs.Logger;
import com.weltalio.account.BlockChecker;
import com.weltalio.account.ChatRepository;
import com.weltalio.error.JoinError;
import com.weltalio.error.PinError;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelJoinUseCase extends BaseUseCase<Boolean, ChannelJoinUseCase.ChannelJoinRequest> {




    /**
     * Sends read or delivery receipts for the resolved channel.
     */
    private final ChatRepository chatRepository;
    /**
     * Consulted before anything else, so a blocked receiver never gets a receipt.
     */
    private final BlockChecker blockRepository;
    /**
     * Supplies the user's own id and gender, which decide how a new channel id is built.
     */
    private final UserPrefs userPref;

    @Inject
    public ChannelJoinUseCase(ChatRepository chatRepository, BlockChecker blockRepository, UserPrefs userPref) {
        this.chatRepository = chatRepository;
        this.blockRepository = blockRepository;
        this.userPref = userPref;
    }

    @Nullable
    @Override
    public Object execute(ChannelJoinRequest request, @NotNull Continuation<? super Result<? extends Exception, Boolean>> continuation) {
        Result result;
        // The block check runs even when the channel id is already known.
        if(this.blockRepository.isBlocked(request.getReceiverId())) {
            result = new Result.Fail(new PinError.UserBlocked(null, 1, null));
        } else {

            // No channel id yet: build it from both user ids
            if(request.getChannelId() == null || StringsKt.isBlank(request.getChannelId())) {
                // The receiver id comes first when the user is female and the user's own id comes
                // first otherwise, joined by an underscore, so the id depends on which side makes
                // the call.
                request.setChannelId(userPref.isGenderFemale() ? request.getReceiverId() + '_' + userPref.getUserId() : userPref.getUserId() + '_' + request.getReceiverId());
                // Runs after setChannelId, so the receipt carries the id just built rather than
                // the blank one from the request.
                chatRepository.sendReadReceipt(request.getChannelId(), request.getReceiverId(), request.getChatPin());
            } else {
                // An existing channel id still needs a non-blank receiver, because the delivery
                // receipt is addressed to it.
                if(request.getReceiverId() != null && !StringsKt.isBlank(request.getReceiverId())) {
                    chatRepository.sendDeliveryReceipt(request.getChannelId(), request.getReceiverId(), request.getChatPin());
                } else {
                    // The failure is logged and returned to the caller
                    result = new Result.Fail(new JoinError.ChannelNotCreated(null, 1, null));
                    Logger logger = Logger.INSTANCE;
                    // The request's toString output is what ends up in this log entry.
                    logger.log("PostChatRoomJoin", String.valueOf(request));
                    logger.logException(new Throwable("Join Data 이상"));
                    return result;
                }
            }

            // Both receipt paths end here; only the blocked and missing-receiver cases produce
            // Fail.
            result = new Result.Success(true);
        }
        return result;
    }

    /**
     * Input to execute, where only channelId can change after construction; chatPin is passed
     * through to whichever receipt is sent.
     */
    public static final class ChannelJoinRequest {
        private String channelId;

        public final void setChannelId(String string) {
            this.channelId = string;
        }
        private final String receiverId;
        private final int chatPin;

        public ChannelJoinRequest(String channelId, String receiverId, int chatPin) {
            this.channelId = channelId;
            this.receiverId = receiverId;
            this.chatPin = chatPin;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final int getChatPin() {
            return this.chatPin;
        }

        public final String getReceiverId() {
            return this.receiverId;
        }

        /**
         * Compares all three fields, so two requests differ once execute fills in the channel id
         * of only one.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ChannelJoinRequest)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.channelId, (Object)((ChannelJoinRequest)object).channelId)) return false;
            if (!Intrinsics.areEqual((Object)this.receiverId, (Object)((ChannelJoinRequest)object).receiverId)) return false;
            if (this.chatPin != ((ChannelJoinRequest)object).chatPin) return false;
            return true;
        }

        public int hashCode() {
            // Accepts null channelId and receiverId, as equals does.
            return ((this.channelId == null ? 0 : this.channelId.hashCode()) * 31 + (this.receiverId == null ? 0 : this.receiverId.hashCode())) * 31 + this.chatPin;
        }

        @NotNull
        public String toString() {
            // Wraps both ids in quotes, so a null id prints as 'null'.
            return "Request(channelId='" + this.channelId + "', receiverId='" + this.receiverId + "', chatPin=" + this.chatPin + ")";
        }
    }
}
