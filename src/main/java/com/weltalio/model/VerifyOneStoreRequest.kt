/*
 * Same fields as the Google request except that a txId replaces the purchase token; the class is
 * visible only within its module.
 */
package com.weltalio.model

import com.weltalio.AppFlavor

internal data class VerifyOneStoreRequest(
    val userId: String,
    val type: String = "iab",
    val pin: Int,
    val description: String,
    val app: String = AppFlavor.INSTANCE.resolveAppName(),
    val signature: String,
    val productId: String,
    val entryPoint: String,
    val txId: String,
)
