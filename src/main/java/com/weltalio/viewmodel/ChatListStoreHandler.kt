/*
 * Stores the received chat list in chatLoadedLive with setValue, so it needs the main thread.
 */
package com.weltalio.viewmodel

import com.weltalio.model.Chat

internal class ChatListStoreHandler(/* non-null */ private val viewModel: ChatViewModel) : (List<Chat>) -> Unit {
    override fun invoke(p1: List<Chat>) {
        viewModel.chatLoadedLive.setValue(p1)
    }
}
