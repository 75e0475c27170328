package com.weltalio.viewmodel

import com.weltalio.model.ChatRoom
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager
import kr.co.weltalio.amasia.util.AmasiaPreferences

class ChatViewModel {
    /**
     * Each refresh, reload and retry handler ignores the success flag and always calls sendTimer.
     */
    private class ChatRoomRefreshHandler(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            viewModel.sendTimer.start()
        }
    }

    private class ChatRoomReloadHandler(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            viewModel.sendTimer.start()
        }
    }

    private class ChatRoomRetryHandler(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            viewModel.sendTimer.start()
        }
    }

    private class ChatRoomLoadHandler(private val viewModel: ChatViewModel) : (ChatRoom) -> Unit {
        override fun invoke(room: ChatRoom) {
            // Posted values apply later than the direct value assignments below, which need the
            // main thread, so this handler must run on it.
            viewModel.chatReadyLiveData.postValue(false)
            viewModel.setRoomInfo(room)
            viewModel.loadingLiveData.value = false
            viewModel.translateDisabledLiveData.value = AmasiaPreferences.getInstance()
                .getBoolean(viewModel.channelId + "translate_disabled")
            // Falls back to the receiver's nickname when the room has no name; null if both are
            // missing.
            viewModel.roomNameLiveData.postValue(room.roomName ?: room.receiveUser?.nickname)
            viewModel.pinLiveData.postValue(room.pin)
            viewModel.translateStateLiveData.value =
                FollowingListManager.getInstance().isFollowing(viewModel.receiverId)
            viewModel.roomColorLiveData.value = room.roomColor
        }
    }
}
