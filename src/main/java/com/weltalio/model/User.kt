/*
 * Extends UserModel with id, nickname, profile image URL and optional age.
 */
package com.weltalio.model

import kr.co.weltalio.amasia.model.UserModel

data class User(val id: String,
                val nickName: String,
                val profileImageUrl: String,
                val age: Int? = 0) : UserModel() {
    fun locationAndAge(): String {
        // Joins location and age with a space, then appends 세 directly after the age.
        return "$location ${age}세"
    }
}
