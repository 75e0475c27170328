package com.weltalio.viewmodel

import com.weltalio.model.Chat
import com.weltalio.usecase.ChatChannelUseCase
import kr.co.weltalio.amasia.main.chatlist.ChatListManager

internal class ChatListLoadedHandler(/* non-null */ private val viewModel: ChatViewModel) : (List<Chat>) -> Unit {
    override fun invoke(p1: List<Chat>) {
        viewModel.chatListLive.setValue(p1)
        // Mark the channel read when the received message has not been read yet
        if (p1.last().message?.isMy() == false &&
            p1.last().message?.isRead() == false) {
            // A null message fails both checks, so no read update is sent; the server and local
            // read marks change together.
            viewModel.updateChatMessageReadState(ChatChannelUseCase.Request(viewModel.channelId))
            ChatListManager.getInstance().markRead(viewModel.channelId)
        }
    }
}
