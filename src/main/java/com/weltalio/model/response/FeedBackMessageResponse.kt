/*
 * One feedback entry that maps the JSON keys fdb_msg_lng and fdb_msg_cont.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class FeedBackMessageResponse(
    @SerializedName("fdb_msg_lng")
    val lang: String,
    @SerializedName("fdb_msg_cont")
    val message: String
)
