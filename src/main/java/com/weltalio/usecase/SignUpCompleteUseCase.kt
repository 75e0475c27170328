/*
 * Completes sign-up by serializing the session's background image list, submitting the request's
 * sign-up model to SignUpRepository and passing the created user to LoginSuccessHandler. Failures
 * resolve through toResult, or Failure.Empty when that is null. userPref is internal so that
 * LoginSuccessHandler, which receives this use case, can write to it.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.account.SignUpRepository
import com.weltalio.error.ResponseError as Failure
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.model.SignupUserModel
import kr.co.weltalio.amasia.util.Gender
import org.json.JSONArray

class SignUpCompleteUseCase(
        private val profileRepository: AccountRepository,
        private val signUpRepository: SignUpRepository,
        internal val userPref: UserPrefs
) : BaseUseCase<Gender, SignUpCompleteUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, Gender> {
        val signupUserModel = UserSession.getInstance().signupUser
        // Each bgImageList entry is put into a JSONArray, and its string form is stored in
        // bgImages on the session's sign-up model.
        val array = JSONArray()

        for (image in signupUserModel.bgImageList) {
            array.put(image)
        }

        signupUserModel.bgImages = array.toString()

        // The request's signupUserModel is the one submitted, while the session model prepared
        // above goes to LoginSuccessHandler.
        return signUpRepository.signupUser(params.signupUserModel)
                .fold({ toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) }, LoginSuccessHandler(signupUserModel, this)) as Result<Exception, Gender>
    }

    data class Request(
            val signupUserModel: SignupUserModel,
            val isKorean: Boolean
    )

}
