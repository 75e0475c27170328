/*
 * Changes a chat channel's colour through the chat repository and reports true on success or an
 * error result on failure. The request is a plain class with hand-written value equality over
 * channel id, colour and view type.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.deeplink.ChatViewType
import com.weltalio.error.ResponseError

class ChannelSettingUseCase(
    private val chatRepository: ChatRepository
) : BaseUseCase<Boolean, ChannelSettingUseCase.ChannelSettingRequest>() {

    class ChannelSettingRequest(
        val channelId: String,
        val color: String,
        val type: ChatViewType
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChannelSettingRequest) return false

            if (channelId != other.channelId) return false
            if (color != other.color) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = channelId.hashCode()
            result = 31 * result + color.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Request(channelId=$channelId, color=$color, type=$type)"
        }

    }


    /**
     * Whatever the repository returns on success is dropped and reported as true. An error goes
     * through toResult, with ResponseError.Empty as the fallback when that gives null.
     */
    override suspend fun execute(params: ChannelSettingRequest): Result<Exception, Boolean> {
        return chatRepository.updateChatColor(params.channelId, params.color, params.type).fold(
            { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)},
            { Result.Success(true) }
        ) as Result<Exception, Boolean>
    }

}
