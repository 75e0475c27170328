package com.weltalio.viewmodel

import com.weltalio.model.Chat
import com.weltalio.usecase.ChatChannelUseCase
import kr.co.weltalio.amasia.main.chatlist.ChatListManager

internal class ChatListReadHandler(/* non-null */ private val viewModel: ChatViewModel) : (List<Chat>) -> Unit {
    override fun invoke(p1: List<Chat>) {
        // setValue requires the main thread; the list is published before the read check.
        viewModel.chatListMoreLive.setValue(p1)
        // Mark the channel read when the received message has not been read yet
        if (p1.lastOrNull()?.message?.isMy() == false &&
            p1.lastOrNull()?.message?.isRead() == false) {
            // A null message fails both checks, so nothing is marked read; the server update and
            // the local mark always happen together.
            viewModel.updateChatMessageReadState(ChatChannelUseCase.Request(viewModel.channelId))
            ChatListManager.getInstance().markRead(viewModel.channelId)
        }
    }
}
