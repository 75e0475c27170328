/*
 * Refreshes account settings and returns the resulting string. On failure it uses toResult, or
 * ResponseError.Empty when toResult returns null.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError

class GetProfileUseCase(
    private val profileRepository: AccountRepository,
) : BaseUseCase<String, BaseUseCase.None>() {
    override suspend fun execute(params: None): Result<Exception, String> {
        return profileRepository.refreshSettings().fold({
            toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
        }, {
            Result.Success(it)
        })
    }
}
