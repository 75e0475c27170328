/*
 * Ignores its Boolean, runs the view model's onResume, then removes this channelId's entry from
 * the shared ChatListManager.
 */
package com.weltalio.viewmodel

import kr.co.weltalio.amasia.main.chatlist.ChatListManager

internal class ChannelLeaveAfterResume(/* non-null */ private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.onResume()
        ChatListManager.getInstance().removeByChannelId(viewModel.channelId)
    }
}
