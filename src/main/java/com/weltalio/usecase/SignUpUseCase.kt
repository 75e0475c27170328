package com.weltalio.usecase

import com.weltalio.account.SignUpRepository
import com.weltalio.exception.Failure

class SignUpUseCase(
        private val signUpRepository: SignUpRepository
) : BaseUseCase<Boolean, SignUpUseCase.Request>() {

    override suspend fun run(params: Request): Result<Exception, Boolean> {
        return signUpRepository.updatePassword(
                params.id,
                params.emailOrPhone,
                params.certcode,
                params.checkCode,
                params.password
        ).fold({ toResult(it) ?: Result.Error(Failure.Empty)}, BooleanToSuccessMapper) as Result<Exception, Boolean>
    }

    data class Request(
            val id: String,
            val emailOrPhone: String,
            val certcode: String,
            val checkCode: String,
            val password: String
    )

}
