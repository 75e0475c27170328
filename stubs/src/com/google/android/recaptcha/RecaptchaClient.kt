/*
 * Stand-in for RecaptchaClient of the reCAPTCHA Enterprise SDK (com.google.android.recaptcha, not
 * served by any registry): only the member this app calls, execute, which gives the token the app
 * sends with its request. Clients come from Recaptcha.getClient.
 */
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}
