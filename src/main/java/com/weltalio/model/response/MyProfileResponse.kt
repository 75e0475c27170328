/*
 * Holds a user's profile as deserialized by Gson, with each property bound to its JSON key through
 * @SerializedName. Most fields are plain values read once, while bgImages arrives as a string
 * containing a JSON array that mapFromBackground parses on demand.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

/**
 * The JSON key "missionEvents" fills the singular missionEvent property. Only statusMessage,
 * inviteLink and appsFlyerEventPush are declared nullable. Gson fills fields by reflection, so a
 * missing key can still leave a non-null reference property null. appsFlyerEventPush and mtl are
 * var, so they can be reassigned after parsing.
 */
data class MyProfileResponse(
    @SerializedName(value = "age") val age: Int,
    @SerializedName(value = "bgImages") val bgImages: String,
    @SerializedName(value = "chatPin") val chatPin: Int,
    @SerializedName(value = "city") val city: String,
    @SerializedName(value = "country") val country: String,
    @SerializedName(value = "gender") val gender: String,
    @SerializedName(value = "grade") val grade: Int,
    @SerializedName(value = "imageUrl") val imageUrl: String,
    @SerializedName(value = "isCert") val isCert: Boolean,
    @SerializedName(value = "isPublisher") val isPublisher: Boolean,
    @SerializedName(value = "isReward") val isReward: Boolean,
    @SerializedName(value = "isWithdraw") val isWithdraw: Boolean,
    @SerializedName(value = "lang") val lang: String,
    @SerializedName(value = "nickname") val nickname: String,
    @SerializedName(value = "pin") val pin: Int,
    @SerializedName(value = "preferences") val preferences: String,
    @SerializedName(value = "province") val province: String,
    @SerializedName(value = "ranking") val ranking: Int,
    @SerializedName(value = "rankingView") val rankingView: Boolean,
    @SerializedName(value = "selfie") val selfie: Boolean,
    @SerializedName(value = "star") val star: Int,
    @SerializedName(value = "statusMessage") val statusMessage: String?,
    @SerializedName(value = "userId") val userId: String,
    @SerializedName(value = "hasMissionEvent") val hasMissionEvent: Boolean,
    @SerializedName(value = "hasReward") val hasReward: Boolean,
    @SerializedName(value = "missionEvents") val missionEvent: MissionEvent,
    @SerializedName(value = "inviteLink") val inviteLink: String?,
    @SerializedName(value = "appsflyerEventPush") var appsFlyerEventPush: AppsFlyerEventPush?,
    @SerializedName(value = "mtl") var mtl: Boolean,
) {
    // Builds a new org.json JSONArray from bgImages on every call. It throws JSONException when
    // the string is not JSON array text.
    fun mapFromBackground(): JSONArray {
        return JSONArray(bgImages)
    }
}
