/*
 * Mutable record with no defaults, so every field must be given at construction.
 */
package com.weltalio.model

data class ChatJoin(
        var userId: String,
        var channelId: String,
        var isCreated: Boolean,
        var mIsBlocked: Boolean,
        var fIsBlocked: Boolean,
        var pin: Int,
        var socket_type: String
)
