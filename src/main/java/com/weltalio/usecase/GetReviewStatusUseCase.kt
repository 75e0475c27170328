/*
 * Fetches the profile screening status and maps its status string to a ReviewStatus. Rejected,
 * blocked and unknown statuses become a ProfileReviewException instead. Repository failures go
 * through toResult, with ResponseError.Empty as the fallback.
 */
package com.weltalio.usecase

import com.weltalio.account.SignUpRepository
import com.weltalio.deeplink.ReviewStatus
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError
import com.weltalio.prefs.UserPrefs

class GetReviewStatusUseCase(
    private val repository: SignUpRepository,
    private val userPref: UserPrefs

) : BaseUseCase<ReviewStatus, BaseUseCase.None>() {
    override suspend fun execute(params: None): Result<Exception, ReviewStatus> {
        return repository.getScreenStatus().fold({
            toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
        }, {
            // Statuses match case-sensitively. REJECT and BLOCK come back as errors carrying the
            // reject title and message; any unlisted status yields InvalidScreenStatus.
            when (it.screenStatus) {
                "READY" -> Result.Success(ReviewStatus.심사제출대기)
                "ING" -> Result.Success(ReviewStatus.심사중)
                "PASS" -> {
                    // Only PASS clears the stored review-in-progress flag, and it does so before
                    // the result is returned; READY and ING leave the flag as it was.
                    userPref.isReviewProgress = false
                    Result.Success(ReviewStatus.통과)
                }
                "REJECT" -> Result.Fail(ProfileReviewException.ReviewResultIsReject(it.rejectTitle, it.rejectMessage))
                "BLOCK" -> {
                    Result.Fail(ProfileReviewException.ReviewResultIsBlock(it.rejectTitle, it.rejectMessage))
                }
                else -> Result.Fail(ProfileReviewException.InvalidScreenStatus.INSTANCE)
            }
        })
    }
}
