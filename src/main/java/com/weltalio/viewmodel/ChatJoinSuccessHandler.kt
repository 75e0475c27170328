package com.weltalio.viewmodel

import com.weltalio.usecase.ChatListUseCase
import com.weltalio.usecase.Result
import com.weltalio.model.Chat

internal class ChatJoinSuccessHandler(/* non-null */ private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.loadRoomInfoStatic()
        // Polling starts as soon as the join succeeds, before the first list load.
        viewModel.pollingTimer.start()
        val listUseCase = viewModel.chatListUseCase
        val request = ChatListUseCase.ChatListRequest(viewModel.channelId, 0, viewModel.receiverUser)
        listUseCase.execute(request, ChatListResultHandler(viewModel))
        // With the own-pin preference on, observers get a close event, otherwise a refresh;
        // setValue needs the main thread.
        val target = if (viewModel.userPreferences.usesOwnChatPin()) viewModel.closeEventLiveData else viewModel.refreshEventLiveData
        target.setValue(Unit)
    }
}

internal class ChatListResultHandler(private val viewModel: ChatViewModel) : (Result<Exception, List<Chat>>) -> Unit {
    override fun invoke(p1: Result<Exception, List<Chat>>) {
        p1.fold(ChatFailureHandlerLBABA(viewModel), ChatListLoadedHandler(viewModel))
    }
}
