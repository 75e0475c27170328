/*
 * Returns the feedback message list held in the response data, or null when data is null.
 * getNotices passes it as its mapper.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.FeedBackMessageResponse
import com.weltalio.model.response.FeedbackResponse

internal object FeedbackListExtractor : (BaseResponse<FeedbackResponse>) -> List<FeedBackMessageResponse>? {
    override fun invoke(resp: BaseResponse<FeedbackResponse>): List<FeedBackMessageResponse>? =
        resp.data?.feedbackList
}
