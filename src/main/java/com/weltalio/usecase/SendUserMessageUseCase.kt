/*
 * Passes the entry, target id, nickname and message text to UserRepository.reportUser and returns
 * its Boolean result.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.deeplink.CacheKeyType
import com.weltalio.error.ResponseError

class SendUserMessageUseCase(
    private val repository: UserRepository,
) : BaseUseCase<Boolean, SendUserMessageUseCase.Request>() {
    data class Request(
        val entry: CacheKeyType,
        val targetId: String,
        val targetNick: String,
        val message: String,
    )

    override suspend fun execute(request: Request): Result<Exception, Boolean> {
        /**
         * On success the repository's Boolean is returned as is. Failures that toResult cannot map
         * become ResponseError.Empty.
         */
        return repository.reportUser(
            request.entry,
            request.targetId,
            request.targetNick,
            request.message
        ).fold(
            onFailure = {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            onSuccess = {
                Result.Success(it)
            }
        )
    }
}
