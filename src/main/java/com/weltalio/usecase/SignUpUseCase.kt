/*
 * Sends a password update through SignUpRepository and returns the repository's Boolean unchanged
 * on success. Failures resolve through toResult, or Failure.Empty when that is null.
 */
package com.weltalio.usecase

import com.weltalio.account.SignUpRepository
import com.weltalio.error.ResponseError as Failure

class SignUpUseCase(
        private val signUpRepository: SignUpRepository
) : BaseUseCase<Boolean, SignUpUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, Boolean> {
        // All five arguments are Strings passed by position, so reordering the Request fields or
        // these arguments would silently swap values.
        return signUpRepository.updatePassword(
                params.id,
                params.emailOrPhone,
                params.certcode,
                params.checkCode,
                params.password
        ).fold({ toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE)}, BooleanToSuccessMapper) as Result<Exception, Boolean>
    }

    data class Request(
            val id: String,
            val emailOrPhone: String,
            val certcode: String,
            val checkCode: String,
            val password: String
    )

}
