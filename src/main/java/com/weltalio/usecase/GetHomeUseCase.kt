/*
 * Sends a preference update through AccountRepository and turns the outcome into a Home result.
 * Failures go through toResult, with Failure.Empty when that yields null. Success is handed to
 * HomeMapper.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError as Failure
import com.weltalio.model.Home

class GetHomeUseCase(
    private val repo: AccountRepository
) : BaseUseCase<Home, PreferenceUpdateRequest>() {

    override suspend fun execute(params: PreferenceUpdateRequest): Result<Failure, Home> {
        return repo.updatePreferences(params).foldResult({toResult(it) ?: Result.Fail(
            Failure.Empty.INSTANCE
        )}, HomeMapper) as Result<Failure, Home>
    }
}
