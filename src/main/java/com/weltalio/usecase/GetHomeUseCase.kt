package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.exception.Failure
import com.weltalio.model.Home

class GetHomeUseCase(
    private val repo: AccountRepository
) : BaseUseCase<Home, PreferenceUpdateRequest>() {

    override suspend fun run(params: PreferenceUpdateRequest): Result<Failure, Home> {
        return repo.updatePreferences(params).foldResult({toResult(it) ?: Result.Error(
            Failure.Empty
        )}, HomeMapper) as Result<Failure, Home>
    }
}
