/*
 * Combines the info object, decoded as MultiMessageInfoResponse, with the userList array of
 * MultiMessageUserResponse entries.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class MultiMessageUserListResponse(
    @SerializedName("info")
    val multiMessageInfoResponse: MultiMessageInfoResponse,
    @SerializedName("userList")
    val userList: List<MultiMessageUserResponse>
)
