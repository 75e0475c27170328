/*
 * Signs a user in, either from stored state (SOFT) or with an id, a SHA-256 hashed password and a
 * token (HARD). It turns the reply into a Boolean result or a typed account exception. On success
 * the UserModel is written to UserSession, UserPrefs and AmasiaPreferences before the review,
 * withdrawal and suspension checks. Callers therefore find the user stored even when the result is
 * a Fail.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.deeplink.ReviewStatus
import com.weltalio.error.AccountAccessException
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AMDateUtil
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.Gender
import kr.co.weltalio.amasia.util.SHA256

class LoginUseCase(
    private val repository: AccountRepository,
    private val userPref: UserPrefs
) : BaseUseCase<Boolean, LoginUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, Boolean> {
        val source = when (params.type) {
            LoginType.SOFT -> repository.autoLogin()
            // The password is hashed before it is sent, so the repository receives the hash rather
            // than the entered text.
            LoginType.HARD -> repository.loginWithCaptcha(params.id, SHA256.createSH256(params.password), params.token)
        }

        return source.fold(
            {
                // Only errors that toResult cannot map reach this when. A PayloadError is
                // inspected further, and any other error clears the session and reports
                // LoginFailed.
                toResult(it) ?: when (it) {
                    is ResponseError.PayloadError -> {
                        // The msg string picks the outcome. "loginFail" and unknown messages give
                        // LoginFailed, and "error" gives a WarningAlert with the payload's
                        // alertMessage. "rest" is the only one that keeps the session. Both
                        // "error" and "rest" cast the payload to UserModel.
                        when (it.msg) {
                            "loginFail" -> {
                                clearSession()
                                Result.Fail(AccountAccessException.LoginFailed.INSTANCE)
                            }

                            "error" -> {
                                clearSession()
                                Result.Fail(AccountAccessException.WarningAlert((it.payload as UserModel).alertMessage))
                            }

                            // Keeps the entered credentials and forwards to the URL sent by the server
                            "rest" -> {

                                // Credentials are stored only when both fields are non-empty, so a
                                // blank id or password leaves earlier values in place.
                                if(params.id.isNotEmpty() && params.password.isNotEmpty()) {
                                    userPref.setUserId(params.id)
                                    AmasiaPreferences.getInstance().setString(
                                        "userId",
                                        params.id
                                    )
                                    AmasiaPreferences.getInstance().setString(
                                        "userPwd",
                                        SHA256.createSH256(params.password)
                                    )
                                }
                                Result.Fail(AccountAccessException.Warning((it.payload as UserModel).nextUrl))
                            }

                            else -> {
                                clearSession()
                                Result.Fail(AccountAccessException.LoginFailed.INSTANCE)
                            }
                        }
                    }

                    else -> {
                        clearSession()
                        Result.Fail(AccountAccessException.LoginFailed.INSTANCE)
                    }
                }
            },
            { userModel: UserModel ->
                // save UserModel
                UserSession.getInstance().user = userModel

                // save User Data
                userPref.saveUser(userModel)
                userPref.setAuthToken(UserSession.getInstance().user.token)
                userPref.setUserId(UserSession.getInstance().user.userId)
                userPref.setUserPw(userModel.password)
                userPref.setPinCount(userModel.pin)
                userPref.setStarCount(userModel.star)
                userPref.setGenderIsFemale(userModel.gender == Gender.FEMALE)
                userPref.setReviewProgress(userModel.screenStatus != ReviewStatus.통과.status)

                // 푸시 설정
                UserSession.getInstance().notifyEnabled = userModel.marketingAgreement

                // The password stored here comes from the server's UserModel, while the "rest"
                // branch stores a hash computed locally.
                AmasiaPreferences.getInstance().setString("userId", UserSession.getInstance().user.userId)
                AmasiaPreferences.getInstance().setString("userPwd", UserSession.getInstance().user.password)
                // A pending review takes precedence over withdrawal and suspension
                when {
                    userPref.isReviewProgress -> Result.Fail(ProfileReviewException.UnderReview.INSTANCE)
                    // Only withdrawal clears the session here, so an under-review or suspended
                    // user keeps the saved data.
                    userModel.isWithdraw -> {
                        clearSession()
                        Result.Fail(AccountAccessException.NoData())
                    }

                    // Suspension is judged against the model's serverTime, converted by
                    // AMDateUtil.getTimeMills, rather than the device clock.
                    userModel.isSuspended(AMDateUtil.getTimeMills(userModel.serverTime)) -> {
                        val suspendedModel = userModel.getSuspendedModel(
                            AMDateUtil.getTimeMills(userModel.serverTime)
                        )
                        // A day count below 10000 gives LimitedBlock, so 7 gives LimitedBlock.
                        // Anything from 10000 up gives UnlimitedBlock, so 10000 gives
                        // UnlimitedBlock.
                        if (suspendedModel.day < 10000) {
                            Result.Fail(
                                AccountAccessException.LimitedBlock(
                                    suspendedModel
                                )
                            )
                        } else {
                            Result.Fail(
                                AccountAccessException.UnlimitedBlock(
                                    suspendedModel
                                )
                            )
                        }
                    }

                    else -> Result.Success(true)
                }
            }

        ) as Result<Exception, Boolean>
    }

    /**
     * Clears all three places the success branch writes user data to.
     */
    private fun clearSession() {
        UserSession.getInstance().user = null
        userPref.clearAll()
        AmasiaPreferences.getInstance().reset()
    }


    /**
     * token defaults to empty and is only sent for HARD logins.
     */
    data class Request(
        val id: String,
        val password: String,
        val type: LoginType,
        val token: String = ""
    )

    enum class LoginType { SOFT, HARD }
}
