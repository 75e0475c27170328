package com.weltalio.model

import b.d.c.o

data class Gift(
        val id : Int,
        val imgUrl: String,
        val lottieUrl: String,
        val name: String,
        val price: String,
        val pin: Int
){
        /**
         * Declared in the body, so equals, hashCode and copy ignore these.
         */
        var isSeleted: Boolean = false
        var isFirstUpdate: Boolean = false
        var rawData: o? = null
        var senderNickname: String? = null
}
