/*
 * Immutable record keyed by a string id, with other fields defaulting empty.
 */
package com.weltalio.model

data class BlockUser(
    val id: String,
    val nickName: String = "",
    val seq: Long = 0,
    val age: Int = 0,
    val address: String = "",
    val profileImageUrl: String = ""
)
