package com.weltalio.viewmodel

import com.weltalio.usecase.ChatListUseCase
import com.weltalio.usecase.Result
import com.weltalio.model.Chat

internal class ChatJoinSuccessHandler(/* non-null */ private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.loadRoomInfo()
        // Polling starts as soon as the join succeeds, before the first list load.
        viewModel.pollingTimer.start()
        val listUseCase = viewModel.getChatList
        val request = ChatListUseCase.Request(viewModel.channelId, 0, viewModel.receiverUser)
        listUseCase(request, ChatListResultHandler(viewModel))
        // A female member gets the close event (the female room layout), any other a refresh (the
        // male one); setValue needs the main thread.
        val target = if (viewModel.userPref.isGenderFemale) viewModel.closeEvent else viewModel.refreshEvent
        target.setValue(Unit)
    }
}

internal class ChatListResultHandler(private val viewModel: ChatViewModel) : (Result<Exception, List<Chat>>) -> Unit {
    override fun invoke(p1: Result<Exception, List<Chat>>) {
        p1.fold(ChatFailureHandlerLBABA(viewModel), ChatListLoadedHandler(viewModel))
    }
}
