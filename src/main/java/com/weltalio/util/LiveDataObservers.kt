package com.weltalio.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/*
 * The extension forms of LiveDataExtensionsKt, for Kotlin screens: the owner is the receiver.
 */

fun <T, L : LiveData<T>> LifecycleOwner.observeValue(liveData: L, body: (T?) -> Unit) =
    LiveDataExtensionsKt.observeValue(this, liveData, body)

fun <L : LiveData<Exception>> LifecycleOwner.observeError(liveData: L, body: (Exception) -> Unit) =
    LiveDataExtensionsKt.observeError(this, liveData, body)
