/*
 * Declares the operations a chat screen invokes on its logic. They cover room and receiver setup;
 * sending text, emoticons, images and gifts; follow and block; chat item handling and paging; and
 * the pause, resume and finish steps of the lifecycle.
 */
package com.weltalio.viewmodel;

import android.content.Intent;

import com.weltalio.model.Chat;
import com.weltalio.model.Gift;

import kr.co.weltalio.amasia.model.Emoticon;

public interface MultiMessageView {
    void setTranslateDisabled(boolean disabled);

    void setReceiverId(String receiverId);

    void onFinish();

    void loadRoomOpenState();

    void loadDeleteChatMessages();


    void refreshRoomInfo();

    void requestRoomAction();

    void publishReceiverIds();

    void publishRoomDetails();

    void sendGiftStar(int point);

    void toggleFollow();

    void blockReceiver();

    void refreshReceiverNickname();

    void handleChatItemClick(Chat findOriginChat);

    void expireMessage(Chat chat);

    void loadMoreChats(int currentChatSize);

    void sendTextMessage();

    void onInputChanged(String input);

    void onImageChoiceResult(Intent data);

    void sendEmoticon(Emoticon emoticon);

    void sendGift(Gift gift);

    void onPause();

    void onResume();

    void applyIntentExtras(Intent arguments);
}
