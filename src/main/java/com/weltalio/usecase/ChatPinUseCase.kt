/*
 * Asks the chat repository to change a channel's pin from an old value to a new value, and maps
 * the outcome to a Result of Int.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.error.ResponseError

class ChatPinUseCase(
    private val chatRepository: ChatRepository
) : BaseUseCase<Int, ChatPinUseCase.Request>() {
    data class Request(
        val channelId: String,
        val originChatPin: Int,
        val changeChatPin: Int
    )

    override suspend fun execute(request: Request): Result<Exception, Int> {
        /**
         * On failure, toResult picks the error, and ResponseError.Empty is used when it returns
         * null. On success, the result carries the requested new pin, not a value read back from
         * the server.
         */
        return chatRepository.updateChatPin(
            request.channelId,
            request.originChatPin,
            request.changeChatPin
        )
            .fold(
                {toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)},
                ChangePinResultMapper(request)
            ) as Result<Exception, Int>
    }
}
