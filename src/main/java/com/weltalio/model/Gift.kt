/*
 * Gift data whose constructor fields decide equals and hashCode; the mutable body fields are left
 * out of both.
 */
package com.weltalio.model

import com.google.gson.JsonObject

data class Gift(
        val id : Int,
        val imgUrl: String,
        val lottieUrl: String,
        val name: String,
        val price: String,
        val pin: Int
){
        var isSeleted: Boolean = false
        var isFirstUpdate: Boolean = false
        var rawData: JsonObject? = null
        var senderNickname: String? = null
}
