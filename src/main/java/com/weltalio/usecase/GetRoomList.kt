/*
 * Loads the chat room list from the chat repository and returns it unchanged on success; a failure
 * that toResult cannot map becomes ResponseError.Empty.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.error.ResponseError
import kr.co.weltalio.amasia.model.ChatListModel

class GetRoomList(private val chatRepository: ChatRepository) : BaseUseCase<List<ChatListModel>, BaseUseCase.None>() {
    override suspend fun execute(param: None): Result<Exception, List<ChatListModel>> {
        return chatRepository.getRoomList().fold(
            { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
            { Result.Success(it) }
        ) as Result<Exception, List<ChatListModel>>
    }

}
