/*
 * Posts the received Chat to lastChatLive, and postValue accepts calls from any thread.
 */
package com.weltalio.viewmodel

import com.weltalio.model.Chat

internal class ChatLiveDataPoster(/* non-null */ private val viewModel: ChatViewModel) : (Chat) -> Unit {
    override fun invoke(p1: Chat) {
        viewModel.lastChatLive.postValue(p1)
    }
}
