/*
 * Declares the read-only LiveData streams a chat screen can observe. They cover room details and
 * updates, receiver identity and nickname, pin and translation state, and the chat list in its
 * full, loaded and paged-in forms. A set of signals covers scrolling, refreshing, closing and
 * finishing. Exposing only LiveData means observers cannot post values themselves.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.model.Chat;
import com.weltalio.model.ChatRoom;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public interface ChatLiveDataSource {
    LiveData<ChatRoom> getRoomInfoLive();

    LiveData<Boolean> getTranslateEnabledLive();

    LiveData<MessageModel> getPinEventLive();

    LiveData<Integer> getPinStateLive();

    LiveData<Pair<String, String>> getReceiverPairLive();

    LiveData<String> getReceiverNicknameLive();

    LiveData<Pair<MessageModel, UserModel>> getMessageUserLive();

    LiveData<Chat> getLastChatLive();

    LiveData<List<Chat>> getChatListLive();

    LiveData<List<Chat>> getChatLoadedLive();

    LiveData<List<Chat>> getChatListMoreLive();

    LiveData<String> getRoomNameLive();

    LiveData<String> getReceiverNicknameLive2();

    LiveData<String> getRoomColorLive();

    LiveData<ChatRoom> getRoomOpenLive();

    /**
     * Streams typed Unit carry no data: the only non-null value is Kotlin's Unit object, so an
     * observer acts on the emission alone.
     */
    LiveData<Unit> getClosedLive();

    LiveData<Unit> getCloseLive();

    LiveData<Unit> getNotifyLive();

    LiveData<Boolean> getLoadingLive();

    LiveData<Unit> getJoinLive();

    LiveData<Unit> getRefreshEventLive();

    LiveData<Unit> getReloadLive();

    LiveData<Unit> getFinishLive();

    LiveData<Unit> getScrollEventLive();

    LiveData<Unit> getScrollToBottomEventLive();

    LiveData<Unit> getRefreshLive();

    LiveData<Unit> getScrollToBottomLive();

    LiveData<Unit> getScrollToTopLive();

    LiveData<ChatRoom> getRoomUpdateLive();

    LiveData<Boolean> getCanSendLive();

    LiveData<Boolean> getChatReadyLive();

    LiveData<Triple<String, String, Integer>> getPinLive();
}
