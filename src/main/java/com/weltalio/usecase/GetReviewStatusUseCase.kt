package com.weltalio.usecase

import com.weltalio.account.ReviewRepository
import com.weltalio.deeplink.ReviewStatus
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError
import com.weltalio.prefs.UserPrefs

class GetReviewStatusUseCase(
    private val repository: ReviewRepository,
    private val userPref: UserPrefs

) : BaseUseCase<ReviewStatus, BaseUseCase.None>() {
    override suspend fun execute(params: None): Result<Exception, ReviewStatus> {
        return repository.getScreenStatus().fold({
            toResult(it) ?: Result.Error(ResponseError.Empty)
        }, {
            // Statuses match case-sensitively. REJECT and BLOCK come back as errors carrying the
            // reject title and message; any unlisted status yields UnexpectedScreenStatus.
            when (it.screenStatus) {
                "READY" -> Result.Success(ReviewStatus.심사제출대기)
                "ING" -> Result.Success(ReviewStatus.심사중)
                "PASS" -> {
                    // Only PASS clears the stored reviewProgress flag.
                    userPref.reviewProgress = false
                    Result.Success(ReviewStatus.통과)
                }
                "REJECT" -> Result.Error(ProfileReviewException.ReviewResultIsReject(it.rejectTitle, it.rejectMessage))
                "BLOCK" -> {
                    Result.Error(ProfileReviewException.ReviewResultIsBlock(it.rejectTitle, it.rejectMessage))
                }
                else -> Result.Error(ProfileReviewException.UnexpectedScreenStatus)
            }
        })
    }
}
