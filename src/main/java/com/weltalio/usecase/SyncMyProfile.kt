/*
 * Fetches the user's profile through AccountRepository, passing the request's synced flag straight
 * through, and returns the MyData as it arrives.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError
import com.weltalio.model.MyData

class SyncMyProfile(
    private val profileRepository: AccountRepository
): BaseUseCase<MyData, SyncMyProfile.SyncMyProfileRequest>() {
    override suspend fun execute(params: SyncMyProfileRequest): Result<Exception, MyData> {
        return profileRepository.fetchMyProfile(params.synced)
            .fold({
                // Unlike the other use cases here, the fallback failure is
                // ResponseError.Unavailable rather than Empty.
                toResult(it) ?: Result.Fail(ResponseError.Unavailable.INSTANCE)
            },
                {
                    Result.Success(it)
                })
    }

    data class SyncMyProfileRequest(
        val synced: Boolean
    )
}
