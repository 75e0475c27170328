/*
 * Saves the received user's nickname and model on the view model, then joins the channel with that
 * user's id and a chat pin. ChatJoinResultHandler then folds the result into postFailure or into
 * ChatJoinSuccessHandler, which reads receiverUser.
 */
package com.weltalio.viewmodel

import com.weltalio.model.MyData
import com.weltalio.usecase.ChannelJoinUseCase
import com.weltalio.usecase.Result
import kr.co.weltalio.amasia.model.UserModel

internal class UserProfileHandler(/* non-null */ private val viewModel: ChatViewModel) : (UserModel) -> Unit {
    override fun invoke(p1: UserModel) {
        viewModel.receiverNickname = p1.getNickname()
        viewModel.receiverUser = p1
        val joinUseCase = viewModel.roomJoin
        val userId = p1.getUserId()
        // When the own profile is female, the pin comes from her own data, otherwise it comes from
        // the received user.
        val chatPin: Int = if (viewModel.userPref.isGenderFemale) {
            val data: MyData? = viewModel.userPref.getMyData()
            // If MyData is null, the pin is 0.
            data?.getDefaultChatPin() ?: 0
        } else {
            p1.getChatPin()
        }
        val request = ChannelJoinUseCase.ChannelJoinRequest(viewModel.channelId, userId, chatPin)
        joinUseCase(request, ChatJoinResultHandler(viewModel))
    }
}

internal class ChatJoinResultHandler(private val viewModel: ChatViewModel) : (Result<Exception, Boolean>) -> Unit {
    override fun invoke(p1: Result<Exception, Boolean>) {
        p1.fold(ChatFailureHandlerLBA(viewModel), ChatJoinSuccessHandler(viewModel))
    }
}
