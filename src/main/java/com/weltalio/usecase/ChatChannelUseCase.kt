package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.error.ResponseError

/**
 * Updates the isRead flag of the given channel in the repository.
 * Returns a success result if the operation was successful, an error result otherwise.
 */
class ChatChannelUseCase(
    private val chatRepository: ChatRepository
) : BaseUseCase<BaseUseCase.None, ChatChannelUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, None> {
        return chatRepository.updateIsRead(params.channelId).fold({
            // Failures toResult cannot map, including summary errors without an alert, become
            // ResponseError.Empty.
            toResult(it)?: Result.Fail(ResponseError.Empty.INSTANCE)
        }, {
            Result.Success(None())
        }) as Result<Exception, None>
    }

    data class Request(val channelId: String)
}
