/*
 * Wraps the account sign-up and recovery server calls as Result values: email code issue and
 * verification, finding a user id, resetting a password, duplicate checks, a screen image status,
 * and final sign-up. Each method puts its arguments into a map under the server's key names (for
 * example "certcode" and "nickName"), passes the service call to the inherited callAndWrap with a
 * lambda that picks the success value, and casts the result. Issue calls report only success as
 * true, while verify calls return a checkCode or a list of ids. updatePassword takes both a
 * certCode and a checkCode, so a caller needs the value a prior verification returned.
 */
package com.weltalio.account

import com.weltalio.error.ResponseError as Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.ScreenStatusResponse
import com.weltalio.network.service.IlrangService
import com.weltalio.network.service.RenewService
import com.weltalio.prefs.AppPrefs
import com.weltalio.usecase.Result
import kr.co.weltalio.amasia.model.SignupUserModel
import kr.co.weltalio.amasia.model.UserModel

interface SignUpRepository {
    fun sendSignupMailCode(requestEmail: String, gender: String): Result<Failure, Boolean>
    fun verifySignupMailCode(email: String, certCode: String): Result<Failure, String>
    fun findIdVerify(emailOrPhone: String, certCode: String): Result<Failure, List<String>>
    fun findPwdVerify(userId: String, emailOrPhone: String, certCode: String): Result<Failure, String>
    fun getScreenStatus(): Result<Failure, ScreenStatusResponse>
    fun checkDuplicate(userId: String, nickname: String, email: String): Result<Failure, String>
    fun updatePassword(userId: String, emailOrPhone: String, certCode: String, checkCode: String, password: String): Result<Failure, Boolean>
    fun signupUser(data: SignupUserModel): Result<Failure, UserModel>
    fun sendPwdCertCode(userId: String, emailOrPhone: String): Result<Failure, Boolean>
    fun saveScreen(imagePath: String): Result<Failure, ScreenStatusResponse>
    fun sendFindIdCertCode(emailOrPhone: String): Result<Failure, Boolean>


    /**
     * Every call but signupUser goes through service; appPref is read only to stamp the access key
     * onto sign-up data.
     */
    class SignUpRepositoryImpl(
        private val service: IlrangService,
        private val renewService: RenewService,
        private val appPref: AppPrefs
    ): CallResultWrapper(), SignUpRepository {
        // The response body is ignored; success maps to a constant true.
        override fun sendSignupMailCode(requestEmail: String, gender: String): Result<Failure, Boolean> {
            val body = hashMapOf<String, Any>()
            body["email"] = requestEmail
            body["gender"] = gender
            return callAndWrap(service.signupMailCertCodeIssue(body), { true }, BaseResponse()) as Result<Failure, Boolean>
        }

        // Returns the response's checkCode, or null when the response has no data, which then
        // passes through the unchecked cast.
        override fun verifySignupMailCode(email: String, certCode: String): Result<Failure, String> {
            val body = hashMapOf<String, Any>()
            body["email"] = email
            body["certcode"] = certCode
            return callAndWrap(service.signupMailCertCodeVerify(body), { it.data?.checkCode }, BaseResponse()) as Result<Failure, String>
        }

        // Each returned entry contributes its userId, so two matching accounts give a two-element
        // list; missing data gives an empty list rather than null.
        override fun findIdVerify(emailOrPhone: String, certCode: String): Result<Failure, List<String>> {
            val body = hashMapOf<String, Any>()
            body["emailOrPhone"] = emailOrPhone
            body["certcode"] = certCode
            return callAndWrap(service.findIdCertCodeVerify(body), {
                it.data?.map { idData -> idData.userId } ?: emptyList()
            }, BaseResponse()) as Result<Failure, List<String>>
        }

        // Like verifySignupMailCode, but also sends userId and returns the checkCode from the
        // password-recovery verification.
        override fun findPwdVerify(userId: String, emailOrPhone: String, certCode: String): Result<Failure, String> {
            val body = hashMapOf<String, Any>()
            body["userId"] = userId
            body["emailOrPhone"] = emailOrPhone
            body["certcode"] = certCode
            return callAndWrap(service.findPwdCertCodeVerify(body), { it.data?.checkCode }, BaseResponse()) as Result<Failure, String>
        }

        // Sends no body; the response's data object is returned as is.
        override fun getScreenStatus(): Result<Failure, ScreenStatusResponse> {
            return callAndWrap(service.screenStatus(), { it.data }, BaseResponse()) as Result<Failure, ScreenStatusResponse>
        }

        // The parameter nickname is sent under the key "nickName"; the result is the response's
        // duplicateField, null when data is absent.
        override fun checkDuplicate(userId: String, nickname: String, email: String): Result<Failure, String> {
            val body = hashMapOf<String, Any>()
            body["userId"] = userId
            body["nickName"] = nickname
            body["email"] = email
            return callAndWrap(service.checkDuplicate(body), { it.data?.duplicateField}, BaseResponse()) as Result<Failure, String>
        }

        // Sends both the original certcode and the checkCode together with the new password;
        // success carries no data, only true.
        override fun updatePassword(userId: String, emailOrPhone: String, certCode: String, checkCode: String, password: String): Result<Failure, Boolean> {
            val body = hashMapOf<String, Any>()
            body["userId"] = userId
            body["emailOrPhone"] = emailOrPhone
            body["certcode"] = certCode
            body["checkCode"] = checkCode
            body["password"] = password
            return callAndWrap(service.findPwdUpdate(body), { true }, BaseResponse()) as Result<Failure, Boolean>
        }

        // Mutates the caller's model by setting its access field before sending, so the passed
        // object keeps the access key afterwards.
        override fun signupUser(data: SignupUserModel): Result<Failure, UserModel> {
            data.access = appPref.accessKey
            return callAndWrap(renewService.worldUserSignup(data), { it.data }, BaseResponse()) as Result<Failure, UserModel>
        }

        override fun sendPwdCertCode(userId: String, emailOrPhone: String): Result<Failure, Boolean> {
            val body = hashMapOf<String, Any>()
            body["userId"] = userId
            body["emailOrPhone"] = emailOrPhone
            return callAndWrap(service.findPwdCertCodeIssue(body), { true }, BaseResponse()) as Result<Failure, Boolean>
        }

        // The image path is sent under "selfImageUrl" and the updated screen status comes back as
        // the success value.
        override fun saveScreen(imagePath: String): Result<Failure, ScreenStatusResponse> {
            val body = hashMapOf<String, Any>()
            body["selfImageUrl"] = imagePath
            return callAndWrap(service.screenSave(body), { it.data }, BaseResponse()) as Result<Failure, ScreenStatusResponse>
        }

        // Starts the find-id flow whose code findIdVerify later checks; success maps to true.
        override fun sendFindIdCertCode(emailOrPhone: String): Result<Failure, Boolean> {
            val body = hashMapOf<String, Any>()
            body["emailOrPhone"] = emailOrPhone
            return callAndWrap(service.findIdCertCodeIssue(body), { true }, BaseResponse()) as Result<Failure, Boolean>
        }
    }
}
