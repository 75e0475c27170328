/*
 * Loads the current user and turns their greeting string into a GreetingMessage. The greeting may
 * be plain text or a JSON object with optional "text" and "voice" keys. The "voice" value is
 * itself a JSON string holding url, time and setExpired. Only a greeting with a valid voice object
 * is split into text and voice; every other non-blank greeting is kept whole as the message text.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError
import com.weltalio.model.GreetingMessage
import com.weltalio.model.VoiceGreetingMessage
import org.json.JSONException
import org.json.JSONObject

class GreetingUseCase(
    private val repository: AccountRepository
) : BaseUseCase<GreetingMessage, BaseUseCase.None>() {


    /**
     * A string counts as valid only if it parses as a JSON object, so plain text or a JSON array
     * returns false.
     */
    private fun isValidJson(json: String): Boolean {
        return try {
            JSONObject(json)
            true
        } catch (e: JSONException) {
            false
        }
    }

    override suspend fun execute(keyword: None): Result<Exception, GreetingMessage> {
        return repository.getCurrentUser().fold(
            {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            {
                // A null, empty or whitespace-only greeting is reported as Unavailable rather than
                // as an empty success.
                if (it.greetingMessage.isNullOrBlank()) {
                    Result.Fail(ResponseError.Unavailable.INSTANCE)
                } else if (isValidJson(it.greetingMessage)) {
                    val json = JSONObject(it.greetingMessage)
                    // A missing "text" key gives an empty string, so a voice-only greeting has
                    // blank text.
                    val text = if (json.has("text")) json.getString("text") else ""
                    if (json.has("voice") && isValidJson(json.getString("voice"))) {
                        val voiceJson = JSONObject(json.getString("voice"))
                        // getString, getInt and getBoolean throw JSONException when a key is
                        // absent, and nothing in this method catches it.
                        val greetingMessage = VoiceGreetingMessage(
                            voiceJson.getString("url"),
                            voiceJson.getInt("time"),
                            voiceJson.getBoolean("setExpired")
                        )
                        Result.Success(GreetingMessage(text, greetingMessage))
                    } else {
                        // Without a usable voice entry, the whole raw JSON string becomes the
                        // text, not its "text" field. For example, {"text":"hi"} gives the message
                        // text {"text":"hi"}.
                        Result.Success(GreetingMessage(it.greetingMessage, null))
                    }
                } else {
                    // Non-JSON greetings are treated as plain text and pass through unchanged.
                    Result.Success(GreetingMessage(it.greetingMessage, null))
                }
            }
        ) as Result<Exception, GreetingMessage>
    }
}
