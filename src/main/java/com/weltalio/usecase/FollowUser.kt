/*
 * Passes followingId to the repository's unfollow call and reports Success(true) whenever that
 * call succeeds, without reading the response body.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.error.ResponseError

class FollowUser(
    private val commonRepository: UserRepository
): BaseUseCase<Boolean, FollowUser.Request>() {
    override suspend fun execute(params: Request): Result<Exception, Boolean> {
        return commonRepository.unfollow(params.followingId).fold({
            // If the call fails and toResult gives null, ResponseError.Empty is used.
            toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
        },
            {
                Result.Success(true)
            })
    }

    data class Request(
        val followingId: Long
    )
}
