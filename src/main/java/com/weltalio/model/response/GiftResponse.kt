/*
 * One gift entry with an id, image and animation URLs, three names (nameKR, nameEN, nameJP) and an
 * integer price.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson can still leave these non-null properties null when a key is missing.
 */
data class GiftResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageURL")
    val imageURL: String,
    @SerializedName("animationURL")
    val animationURL: String,
    @SerializedName("nameKR")
    val nameKR: String,
    @SerializedName("nameEN")
    val nameEN: String,
    @SerializedName("nameJP")
    val nameJP: String,
    @SerializedName("price")
    val price: Int
)
