/*
 * Sends an email-or-phone value and a verification code to the signup repository's ID lookup and
 * returns the list of IDs it yields.
 */
package com.weltalio.usecase

import com.weltalio.account.SignUpRepository
import com.weltalio.error.ResponseError

class VerifyCodeUseCase(private val repository: SignUpRepository) : BaseUseCase<List<String>, VerifyCodeUseCase.Request>() {
    override suspend fun execute(param: Request): Result<Exception, List<String>> {
        return repository.findIdVerify(param.emailOrPhone, param.code).fold(
            { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
            { idList ->
                Result.Success(idList)
            }
        ) as Result<Exception, List<String>>
    }

    /**
     * Both fields go to findIdVerify unchanged, emailOrPhone first.
     */
    data class Request(val emailOrPhone: String, val code: String)
}
