/*
 * Immutable request payload keyed by a purchase token; type defaults to "iab", and app is resolved
 * afresh on each construction unless passed in.
 */
package com.weltalio.model

import com.weltalio.AppFlavor

data class VerifyGoogleRequest(
    val userId: String,
    val type: String = "iab",
    val pin: Int,
    val description: String,
    val app: String = AppFlavor.INSTANCE.resolveAppName(),
    val signature: String,
    val productId: String,
    val entryPoint: String,
    val purchaseToken: String,
)
