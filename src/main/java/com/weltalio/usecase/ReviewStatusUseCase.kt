/*
 * Uploads a selfie as the profile image, submits the returned image URL for screening, and
 * translates the screening status into a ReviewStatus or a typed failure. The two repository calls
 * are chained: saveScreen runs only after a successful upload and receives its URL. Failures of
 * either call fall back to ProfileBackgroundPhotoUploadFail when toResult returns null.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.account.SignUpRepository
import com.weltalio.deeplink.ReviewStatus
import com.weltalio.error.ProfileReviewException
import com.weltalio.prefs.UserPrefs

class ReviewStatusUseCase(
    private val repository: SignUpRepository,
    private val profileRepository: AccountRepository,
    private val userPref: UserPrefs
) : BaseUseCase<ReviewStatus, ReviewStatusUseCase.Request>() {
    data class Request(
        val selfiePath: String
    )

    override suspend fun execute(request: Request): Result<Exception, ReviewStatus> {
        return profileRepository.uploadProfileImage(request.selfiePath).fold(
            {
                toResult(it) ?: Result.Fail(ProfileReviewException.ProfileBackgroundPhotoUploadFail())
            },
            { uploadImgUrl ->
                repository.saveScreen(uploadImgUrl).fold(
                    /* result 등록 오류*/
                    ReviewFailureMapper(this),
                    /* 심사 상태별 결과 */
                    {
                        // Status strings are compared exactly and case-sensitively. REJECT and
                        // BLOCK carry the server's title and message into the exception. Any other
                        // string, such as "pass" in lowercase, becomes InvalidScreenStatus.
                        when (it.screenStatus) {
                            "REJECT" -> Result.Fail(
                                ProfileReviewException.ReviewResultIsReject(
                                    it.rejectTitle,
                                    it.rejectMessage
                                )
                            )
                            "ING" -> Result.Success(ReviewStatus.심사중)
                            "PASS" -> {
                                // Only PASS clears the review-in-progress flag in user
                                // preferences; every other status leaves it as it was.
                                userPref.setReviewProgress(false)
                                Result.Success(ReviewStatus.통과)
                            }
                            "BLOCK" -> Result.Fail(
                                ProfileReviewException.ReviewResultIsBlock(
                                    it.rejectTitle,
                                    it.rejectMessage
                                )
                            )
                            "READY" -> Result.Success(ReviewStatus.심사제출대기)
                            else -> {
                                Result.Fail(ProfileReviewException.InvalidScreenStatus.INSTANCE)
                            }
                        }
                    }
                )
            }
        ) as Result<Exception, ReviewStatus>
    }
}
