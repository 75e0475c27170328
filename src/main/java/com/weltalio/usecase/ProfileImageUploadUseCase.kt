/*
 * Resizes a picked image, uploads it through the account repository and, depending on the upload
 * purpose, records the returned URL in preferences or on the session's signup user. Only the four
 * listed signup purposes reach the repository; any other purpose fails with ResponseError.Empty.
 * Each branch gives its own fallback error for when toResult yields null.
 */
package com.weltalio.usecase

import android.content.Context
import com.weltalio.account.AccountRepository
import com.weltalio.deeplink.UploadPurpose
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AMBitmapUtil

class ProfileImageUploadUseCase(
    private val context: Context,
    private val repository: AccountRepository,
    private val userPref: UserPrefs
) : BaseUseCase<String, ProfileImageUploadUseCase.Request>() {

    override suspend fun execute(param: Request): Result<Exception, String> {
        // Every branch uploads this resized path, not param.path.
        val newPath = AMBitmapUtil.resize600(context, param.path)
        return when (param.uploadTypes) {
            UploadPurpose.회원가입_프로필_메인 -> {
                repository.uploadProfileImage(newPath).fold(
                    { toResult(it) ?: Result.Fail(ProfileReviewException.ProfilePhotoUploadFail()) },
                    { url ->
                        userPref.setUserMainImgUrl(url)
                        UserSession.getInstance().signupUser.imageUrl = url
                        Result.Success(url)
                    }
                )
            }
            // Background and selfie-review uploads share one branch that keeps no URL and falls
            // back to ProfileBackgroundPhotoUploadFail.
            UploadPurpose.회원가입_프로필_배경, UploadPurpose.회원가입_셀피_심사 -> {
                repository.uploadProfileImage(newPath).fold(
                    {
                        toResult(it) ?: Result.Fail(ProfileReviewException.ProfileBackgroundPhotoUploadFail())
                    },
                    { url -> Result.Success(url) }
                )
            }
            // The female verification upload stores its URL as detectionPath on the signup user
            // instead of imageUrl.
            UploadPurpose.회원가입_여성_인증 -> {
                repository.uploadProfileImage(newPath).fold(
                    { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
                    { url ->
                        UserSession.getInstance().signupUser.detectionPath = url
                        Result.Success(url)
                    }
                )
            }
            else -> {
                return Result.Fail(ResponseError.Empty.INSTANCE)
            }
        } as Result<Exception, String>
    }

    data class Request(val path: String, val uploadTypes: UploadPurpose)
}
