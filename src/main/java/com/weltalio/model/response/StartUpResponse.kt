/*
 * Holds startup settings read from JSON by Gson, where several fields are strings that themselves
 * contain JSON text. Each mapFrom method parses one such string with org.json on every call,
 * without caching, and returns the array or object under one fixed key. Only mapFromPinInfo
 * absorbs parse errors; the others throw JSONException when the text is not a JSON object or the
 * key is missing or of the wrong type.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName
import com.ixsalio.libs.Logger
import org.json.JSONArray
import org.json.JSONObject

/**
 * appLink is typed Any, so callers must check its runtime type before use.
 */
data class StartUpResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("amqp")
    val amqp: String,
    @SerializedName("appLink")
    val appLink: Any,
    @SerializedName("chattingRestrictWords")
    val chattingRestrictWords: String,
    @SerializedName("chattingRestrictWordsFemale")
    val chattingRestrictWordsFemale: String,
    @SerializedName("chattingRestrictWordsMale")
    val chattingRestrictWordsMale: String,
    @SerializedName("currency")
    val currency: Int,
    @SerializedName("currentVersion")
    val currentVersion: String,
    @SerializedName("forceUpdate")
    val forceUpdate: Boolean,
    @SerializedName("isRelease")
    val isRelease: Boolean,
    @SerializedName("maintenance")
    val maintenance: Boolean,
    @SerializedName("maintenanceInfo")
    val maintenanceInfo: String,
    @SerializedName("masterIds")
    val masterIds: String,
    @SerializedName("messageNoticeInfo")
    val messageNoticeInfo: String,
    @SerializedName("pinInfo")
    val pinInfo: String,
    @SerializedName("restrictIds")
    val restrictIds: String,
    @SerializedName("restrictMaxSecond")
    val restrictMaxSecond: Int,
    @SerializedName("restrictWords")
    val restrictWords: String,
    @SerializedName("rewardEvent")
    val rewardEvent: String,
    @SerializedName("starInfo")
    val starInfo: String,
    @SerializedName("useCaptcha")
    val useCaptcha: Boolean,
    @SerializedName("updateType")
    val updateType: String,
    @SerializedName("releaseVersion")
    val releaseVersion: Int,
    @SerializedName("usePass")
    val usePass: Boolean,
) {
    // For example, a messageNoticeInfo of {"messageNotices":[…]} returns that inner array.
    fun mapFromMessageNotice(): JSONArray = JSONObject(messageNoticeInfo).getJSONArray("messageNotices")
    fun mapFromStarInfo(): JSONArray = JSONObject(starInfo).getJSONArray("starInfo")
    // Male and female rewards each parse rewardEvent again, so reading both costs two parses.
    fun mapFromRewardFemale(): JSONObject = JSONObject(rewardEvent).getJSONObject("female")
    fun mapFromRewardMale(): JSONObject = JSONObject(rewardEvent).getJSONObject("male")
    // Any failure, including a missing "pinInfo_v1" key, is logged and turned into an empty array,
    // so callers cannot tell bad data from no pins.
    fun mapFromPinInfo(): JSONArray = kotlin.runCatching {
        JSONObject(pinInfo).getJSONArray("pinInfo_v1") }.onFailure { Logger.logException(it) }.getOrNull() ?: JSONArray()
    fun mapFromRestrictWords(): JSONArray = JSONObject(restrictWords).getJSONArray("restrictWords")
    fun mapFromChattingRestrictIds(): JSONArray = JSONObject(restrictIds).getJSONArray("restrictIds")
    fun mapFromMasterIds(): JSONArray = JSONObject(masterIds).getJSONArray("masterIds")
    // The male and female restricted-word lists come from separate strings, each under a key equal
    // to its field name.
    fun mapFromChattingRestrictWordsMale(): JSONArray = JSONObject(chattingRestrictWordsMale).getJSONArray("chattingRestrictWordsMale")
    fun mapFromChattingRestrictWordsFemale(): JSONArray = JSONObject(chattingRestrictWordsFemale).getJSONArray("chattingRestrictWordsFemale")
}
