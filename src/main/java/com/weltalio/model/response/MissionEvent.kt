/*
 * Holds a banner image URL and an event link, both read from JSON by Gson.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class MissionEvent (
        @SerializedName("bannerImageUrl")
        val bannerImageUrl: String,
        @SerializedName("eventLink")
        val eventLink: String
)
