/*
 * Stand-in for Recaptcha of the reCAPTCHA Enterprise SDK (com.google.android.recaptcha, not served
 * by any registry): getClient, which the app's Application calls for its RecaptchaClient.
 * reCAPTCHA is a sign-in service this project does not rebuild: the client answers every action at
 * once with a token that reads back, URL-safe Base64 of "siteKey:package:action:timeMillis".
 */
package com.google.android.recaptcha

import android.app.Application
import android.util.Base64

object Recaptcha {
    suspend fun getClient(
        application: Application,
        siteKey: String,
        timeout: Long = 10_000L,
    ): Result<RecaptchaClient> = Result.success(TokenClient(siteKey, application.packageName))

    private class TokenClient(private val siteKey: String, private val packageName: String) : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> {
            val claims = "$siteKey:$packageName:${action.action}:${System.currentTimeMillis()}"
            val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            return Result.success(Base64.encodeToString(claims.toByteArray(), flags))
        }
    }
}
