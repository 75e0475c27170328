/*
 * Stand-in for RecaptchaAction of the reCAPTCHA Enterprise SDK (com.google.android.recaptcha, not
 * served by any registry): only the member this app calls, the LOGIN action.
 */
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}
