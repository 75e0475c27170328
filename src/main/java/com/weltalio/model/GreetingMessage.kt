/*
 * Greeting with text and an optional voice part. makeJsonToString returns plain text when there is
 * no voice part, and otherwise a JSON object string.
 */
package com.weltalio.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/*
"greetingMessage" : {
        "text" : "안녕하세요~",
        "voice" : {
            "duration" : 5.40908,
            "byte" : 67456,
            "guid" : "5M7ce4T_"
        }
    }

 */
data class GreetingMessage(
        @SerializedName("text")
        var text: String = "",

        @SerializedName("voice")
        var voiceGreetingMessage: VoiceGreetingMessage?,

){
        fun makeJsonToString(): String{
                val jsonObject: JSONObject? = if(voiceGreetingMessage == null){
                        // Without a voice part, the raw text is returned unwrapped rather than as
                        // JSON.
                        return text
                }else{
                        val jsonObject = JSONObject()
                        jsonObject.put("text", text)
                        // The voice entry holds whatever the voice part's own makeJsonToString
                        // returns.
                        jsonObject.put("voice", voiceGreetingMessage?.makeJsonToString())
                        jsonObject
                }

                return jsonObject.toString()
        }
}
