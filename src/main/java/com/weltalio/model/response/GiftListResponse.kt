/*
 * Pairs the myTotalPin count with the gift entries read from the presents array.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class GiftListResponse(
    @SerializedName("myTotalPin")
    val myTotalPin: Int,
    @SerializedName("presents")
    val giftList: List<GiftResponse>
)
