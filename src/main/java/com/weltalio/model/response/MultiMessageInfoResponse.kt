/*
 * With no SerializedName, Gson matches each JSON key to the property's own name.
 */
package com.weltalio.model.response

data class MultiMessageInfoResponse(
    val onetimeMaxUserCount: Int,
    val sendAbleCount: Int,
    val sendPin: Int,
    val total: Int
)
