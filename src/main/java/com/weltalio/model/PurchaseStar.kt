/*
 * Describes star product pricing: price, star count, bonus, and optional name.
 */
package com.weltalio.model

data class PurchaseStar(
        val productName: String? = null,
        val price: Int,
        val star: Int,
        val bonus: Int
)
