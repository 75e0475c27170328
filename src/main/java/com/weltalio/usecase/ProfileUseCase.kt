/*
 * Sends a new status message through the account repository and turns a successful Boolean reply
 * into None, ignoring its value. Errors are mapped by toResult, with ResponseError.Empty as the
 * fallback.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError

class ProfileUseCase(private val repository: AccountRepository) :
    BaseUseCase<BaseUseCase.None,ProfileUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, None> =
        repository.updateStatusMessage(message = params.message).fold(
            {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            { _: Boolean -> Result.Success(None()) }
        ) as Result<Exception, None>

    data class Request(val message: String)
}
