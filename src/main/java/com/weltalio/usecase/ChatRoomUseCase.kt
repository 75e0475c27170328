/*
 * Loads a channel's info from the chat repository and turns it into a ChatRoom. It fails when the
 * channel does not exist or when the block flag for the stored user gender is set. Repository
 * errors go through toResult, with ResponseError.Empty as the fallback when that returns null.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.error.JoinError
import com.weltalio.error.PinError
import com.weltalio.error.ResponseError
import com.weltalio.mapper.ChatRoomMapper
import com.weltalio.model.ChatRoom
import com.weltalio.prefs.UserPrefs

class ChatRoomUseCase(
    private val mapper: ChatRoomMapper,
    private val chatRepository: ChatRepository,
    private val userPref: UserPrefs
) : BaseUseCase<ChatRoom, ChatRoomUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, ChatRoom> =
        chatRepository.getChannelInfo(params.channelId,params.synced).fold(
            {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            { chatInfo ->
                when {
                    chatInfo != null -> {
                        when {
                            // Only the flag for the current user's gender is checked. A female
                            // user is refused when fIsBlocked is true and a male user when
                            // mIsBlocked is true. A null flag counts as not blocked.
                            userPref.isGenderFemale && chatInfo.fIsBlocked == true -> Result.Fail(PinError.UserBlocked())
                            !userPref.isGenderFemale && chatInfo.mIsBlocked == true -> Result.Fail(PinError.UserBlocked())
                            else -> Result.Success(mapper.toChatRoom(chatInfo))
                        }
                    }
                    else -> Result.Fail(JoinError.ChannelNotCreated())
                }
            }
        ) as Result<Exception, ChatRoom>


    data class Request(val channelId: String, val synced: Boolean)
}
