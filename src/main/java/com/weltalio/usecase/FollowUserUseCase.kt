package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.error.ResponseError
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager

/**
 * Follows the given user and adds them to the local following list.
 * Returns Result.Success(true) on success, an error result otherwise.
 */
class FollowUserUseCase(
    private val commonRepository: UserRepository
) : BaseUseCase<Boolean, FollowUserUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, Boolean> {
        return commonRepository.addFollower(params.userId).fold({
            // Failures toResult cannot map become ResponseError.Empty.
            toResult(it)?: Result.Fail(ResponseError.Empty.INSTANCE)
        }, {
            // The local following list changes only after the repository call succeeds, using the
            // value it returned.
            FollowingListManager.getInstance().addFollowing(it)
            Result.Success(true)
        })
    }

    data class Request(val userId: String)

}
