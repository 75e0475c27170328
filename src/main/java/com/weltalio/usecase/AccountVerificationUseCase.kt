/*
 * Sends a verification code for one of five account flows and reports only whether the request
 * went through. execute picks the repository call from the request type: the first three types go
 * to SignUpRepository and the last two to AccountRepository. It then folds the outcome into a
 * Result.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.account.SignUpRepository
import com.weltalio.error.ResponseError

class AccountVerificationUseCase(
    private val repository: SignUpRepository,
    private val profileRepository: AccountRepository
) : BaseUseCase<Boolean, AccountVerificationUseCase.AccountVerificationRequest>() {
    enum class VerificationType {
        가입_인증, 아이디_찾기, 비밀번호_찾기, 이메일_변경, 휴면해제
    }

    data class AccountVerificationRequest(
        val type: VerificationType,
        val emailOrPhone: String,
        val id: String,
        var gender: String? = "",
    )

    override suspend fun execute(request: AccountVerificationRequest): Result<Exception, Boolean> {
        val result = when (request.type) {
            // A null gender becomes "F", but the default empty string is passed on unchanged.
            VerificationType.가입_인증 -> repository.sendSignupMailCode(request.emailOrPhone, request.gender ?: "F")
            VerificationType.아이디_찾기 -> repository.sendFindIdCertCode(request.emailOrPhone)
            VerificationType.비밀번호_찾기 -> repository.sendPwdCertCode(request.id, request.emailOrPhone)
            VerificationType.이메일_변경 -> profileRepository.requestEmailCert(request.emailOrPhone)
            VerificationType.휴면해제 -> profileRepository.requestPhoneCertCode(request.emailOrPhone)
        }

        /**
         * Whatever the repository returns on success is dropped, so the caller only ever sees
         * true.
         */
        return result.fold(
            onFailure = {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            onSuccess = {
                Result.Success(true)
            }
        )
    }
}
