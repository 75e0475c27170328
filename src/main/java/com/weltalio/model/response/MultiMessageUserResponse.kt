/*
 * Holds one user's profile fields in a data class, so equality, hashing, copy and toString cover
 * every constructor property.
 */
package com.weltalio.model.response

/**
 * Only bgImages is mutable, nullable and defaulted to an empty string; every other property must
 * be passed in, and bgVideo is typed Any, so readers must check its type.
 */
data class MultiMessageUserResponse(
    val age: Int,
    var bgImages : String? = "",
    val bgVideo: Any,
    val chatPin: Int,
    val city: String,
    val country: String,
    val createdAt: String,
    val gender: String,
    val grade: Int,
    val greetingMessage: String,
    val imageUrl: String,
    val isCert: Boolean,
    val isPublisher: Boolean,
    val isReward: Boolean,
    val isWithdraw: Boolean,
    val lang: String,
    val lastLoggedInTime: String,
    val latitude: Double,
    val longitude: Double,
    val marketingAgreement: Boolean,
    val nickname: String,
    val pin: Int,
    val preferences: String,
    val province: String,
    val ranking: Int,
    val recommend: Int,
    val selfie: Boolean,
    val star: Int,
    val statusMessage: String,
    val styles: String,
    val userId: String
)
