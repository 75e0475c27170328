/*
 * Runs the repository's device token check and returns its Boolean unchanged; the None params are
 * ignored, and a failure falls back to ResponseError.Empty when toResult gives null.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.error.ResponseError

class GetStatusFlag(
    private val repository: UserRepository
) : BaseUseCase<Boolean, BaseUseCase.None>() {
    override suspend fun execute(params: None): Result<Exception, Boolean> {
        return repository.verifyDeviceToken().fold({
            toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
        },
            {
                Result.Success(it)
            })
    }
}
