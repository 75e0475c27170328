/*
 * Holds a voice greeting's url, time and expiry flag, mapped for Gson by key, and can write itself
 * back out as a JSON string.
 */
package com.weltalio.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class VoiceGreetingMessage (
    @SerializedName("url") val url:String,
    @SerializedName("time") val time:Int,
    @SerializedName("setExpired") val isExpired:Boolean
){
    fun makeJsonToString():String{
        val jsonObject = JSONObject()
        jsonObject.put("url",url)
        jsonObject.put("time",time)
        jsonObject.put("setExpired",isExpired)
       return jsonObject.toString()
    }
}
