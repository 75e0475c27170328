/*
 * Gson model holding the single userId string from a JSON body.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class FindIdResponse(
    @SerializedName("userId")
    val userId: String
)
