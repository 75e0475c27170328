/*
 * Removes the current user from a chat channel through the chat repository and reports success.
 * The Request carries the channel id, and its equality, hash code and text form all follow that
 * single field.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * 채널 퇴장
 */
public final class LeaveChannelUseCase extends BaseUseCase<Boolean, LeaveChannelUseCase.Request> {
    private final ChatRepository chatRepository;

    public LeaveChannelUseCase(final ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    @Override
    public Object execute(final Request request, final kotlin.coroutines.Continuation<? super Result<? extends Exception, Boolean>> continuation) {
        // Runs synchronously inside execute, so an exception from exitChannel propagates to the
        // caller instead of becoming a failure result.
        chatRepository.exitChannel(request.getChannelId());
        // The result is true whenever exitChannel returns normally, so it carries no outcome
        // reported by the repository.
        return new Result.Success<>(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true));
    }

    /**
     * @property channelId 채널 아이디
     */
    public static final class Request {
        private final String channelId;


        public Request(final String channelId) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            this.channelId = channelId;
        }

        public final String getChannelId() {
            return channelId;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Request)) {
                return false;
            }
            final Request request = (Request) other;
            if (!Intrinsics.areEqual(this.channelId, request.channelId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.channelId.hashCode();
        }

        @Override
        public String toString() {
            return "Request(channelId=" + this.channelId + ")";
        }
    }
}
