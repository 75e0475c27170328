package com.ixsalio.libs.extensions

import android.content.Context
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.Toast

/*
 * The extension forms of ToastKt, TextViewKt and NumberKt, for Kotlin callers.
 */

fun Context.showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) = ToastKt.showToast(this, msg, duration)

/**
 * Keeps the message on screen for the given number of seconds, longer than a toast's own
 * durations, by showing it again each second.
 */
fun Context.showToastWithSeconds(msg: String?, seconds: Int) {
    msg ?: return
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    object : CountDownTimer(seconds * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) = toast.show()

        override fun onFinish() = toast.cancel()
    }.start()
}

fun EditText.setTextChangedListener(textChanged: (String) -> Unit) = TextViewKt.setTextChangedListener(this, textChanged)

fun Int.formatWithCommas(): String = NumberKt.formatWithCommas(this)
