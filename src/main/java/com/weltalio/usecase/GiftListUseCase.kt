/*
 * Fetches the gift list from the chat repository and returns it unchanged on success. A failure
 * goes through toResult, with ResponseError.Empty as the fallback when that gives null.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.error.ResponseError
import com.weltalio.model.Gift

class GiftListUseCase(
    private val chatRepository: ChatRepository
) : BaseUseCase<List<Gift>, BaseUseCase.None>() {
    override suspend fun execute(params: BaseUseCase.None): Result<Exception, List<Gift>> {
        return chatRepository.getGiftList().fold(
            { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
            { Result.Success(it) }
        ) as Result<Exception, List<Gift>>
    }

}
