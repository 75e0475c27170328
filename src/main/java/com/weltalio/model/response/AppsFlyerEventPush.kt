/*
 * Gson model holding an isTarget flag plus an event id and name, and either of those two may be
 * null.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class AppsFlyerEventPush (
        @SerializedName("isTarget") var isTarget: Boolean,
        @SerializedName("eventId") var eventId: String?,
        @SerializedName("eventName") var eventName: String?
)
