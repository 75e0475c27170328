/*
 * Maps a failed review-screen submission to a Result. The review use case's toResult chooses the
 * error, and ProfileBackgroundPhotoUploadFail is the fallback when toResult returns null.
 */
package com.weltalio.usecase

import com.weltalio.deeplink.ReviewStatus
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError

class ReviewFailureMapper(private val useCase: ReviewStatusUseCase) :
    (ResponseError) -> Result<Exception, ReviewStatus> {
    override fun invoke(from: ResponseError): Result<Exception, ReviewStatus> {
        return useCase.toResult(from) ?: Result.Fail(ProfileReviewException.ProfileBackgroundPhotoUploadFail())
    }
}
