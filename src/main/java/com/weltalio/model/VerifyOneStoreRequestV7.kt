/*
 * Module-internal variant that carries both a purchase token and a package name instead of a txId,
 * with the same defaults for type and app.
 */
package com.weltalio.model

import com.weltalio.AppFlavor

internal data class VerifyOneStoreRequestV7(
    val userId: String,
    val type: String = "iab",
    val pin: Int,
    val description: String,
    val app: String = AppFlavor.INSTANCE.resolveAppName(),
    val signature: String,
    val productId: String,
    val entryPoint: String,
    val purchaseToken: String,
    val packageName: String,
)
