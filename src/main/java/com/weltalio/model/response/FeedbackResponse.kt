/*
 * Reads the JSON array feedbackMessage as a list of FeedBackMessageResponse entries.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("feedbackMessage")
    val feedbackList: List<FeedBackMessageResponse>
)
