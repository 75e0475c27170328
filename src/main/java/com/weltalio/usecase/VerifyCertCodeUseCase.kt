/*
 * Checks a verification code for one of four flows chosen by CertAction, each routed to its own
 * repository call. verifySignupMailCode and findPwdVerify go to the sign-up repository, while
 * updateEmail and verifyPhoneCertCode go to the account repository. Every branch returns a
 * VerifyResponse that pairs the submitted code with a second code, and all branches share one
 * error mapping.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.account.SignUpRepository
import com.weltalio.error.ResponseError

class VerifyCertCodeUseCase(
    private val repository: SignUpRepository,
    private val profileRepository: AccountRepository
) : BaseUseCase<VerifyCertCodeUseCase.VerifyResponse, VerifyCertCodeUseCase.VerifyRequest>() {

    enum class CertAction {
        가입_인증,
        비밀번호_찾기,
        이메일_변경,
        휴면해제
    }

    /**
     * emailOrPhone is passed to every flow, while id is read only by the 비밀번호_찾기 branch.
     */
    class VerifyRequest(val type: CertAction,
                        val emailOrPhone: String,
                        val id: String,
                        val code: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifyRequest) return false

            if (type != other.type) return false
            if (emailOrPhone != other.emailOrPhone) return false
            if (id != other.id) return false
            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + emailOrPhone.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + code.hashCode()
            return result
        }

        override fun toString(): String {
            return "Request(type=$type, emailOrPhone=$emailOrPhone, id=$id, code=$code)"
        }


    }

    /**
     * certCheckCode holds the string returned by the repository in the 가입_인증 and 비밀번호_찾기 flows,
     * and the literal "N/A" in the other two.
     */
    class VerifyResponse(val certCode: String, val certCheckCode: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifyResponse) return false

            if (certCode != other.certCode) return false
            if (certCheckCode != other.certCheckCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = certCode.hashCode()
            result = 31 * result + certCheckCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(certCode=$certCode, certCheckCode=$certCheckCode)"
        }

    }

    override suspend fun execute(params: VerifyRequest): Result<Exception, VerifyResponse> {
        // This is the shared error side of every fold: it maps a ResponseError through toResult
        // and falls back to ResponseError.Empty when that gives null.
        val function = { it: ResponseError -> toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) }
        when (params.type) {
            CertAction.가입_인증 ->
                return repository.verifySignupMailCode(params.emailOrPhone, params.code).fold(
                    function,
                    { Result.Success(VerifyResponse(params.code, it)) }
                ) as Result<Exception, VerifyResponse>
            CertAction.비밀번호_찾기 ->
                return repository.findPwdVerify(params.id, params.emailOrPhone, params.code).fold(
                    function,
                    { Result.Success(VerifyResponse(params.code, it)) }
                ) as Result<Exception, VerifyResponse>
            CertAction.이메일_변경 ->
                return profileRepository.updateEmail(params.emailOrPhone, params.code).fold(
                    function,
                    { Result.Success(VerifyResponse(params.code, "N/A")) }
                ) as Result<Exception, VerifyResponse>
            CertAction.휴면해제 ->
                return profileRepository.verifyPhoneCertCode(params.emailOrPhone, params.code).fold(
                    function,
                    { Result.Success(VerifyResponse(params.code, "N/A")) }
                ) as Result<Exception, VerifyResponse>
        }
    }
}
