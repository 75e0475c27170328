/*
 * Holds a screen status string plus a rejection title and message, each mapped from its JSON key.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class ScreenStatusResponse(
    @SerializedName(value = "rejectMessage") val rejectMessage: String,
    @SerializedName(value = "rejectTitle") val rejectTitle: String,
    @SerializedName(value = "screenStatus") val screenStatus: String
) {

}
