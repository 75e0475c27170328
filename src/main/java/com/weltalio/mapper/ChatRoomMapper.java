/*
 * Copies a chat list entry into a ChatRoom, using the stored user gender to pick which block flag
 * and room name apply to this user.
 */
package com.weltalio.mapper;

import com.weltalio.model.ChatRoom;
import com.weltalio.prefs.UserPrefs;

import kr.co.weltalio.amasia.model.ChatListModel;

public final class ChatRoomMapper {

    private final UserPrefs userPref;

    public ChatRoomMapper(UserPrefs userPref) {
        this.userPref = userPref;
    }

    public ChatRoom toChatRoom(ChatListModel type) {
        ChatRoom chatRoom = new ChatRoom();
        chatRoom.setChannelId(type.getChannelId());
        chatRoom.setMaleId(type.getMaleId());
        chatRoom.setFemaleId(type.getFemaleId());
        chatRoom.setUnReadMessageCount(type.getUnReadMessageCount());
        chatRoom.setUnReadStarMessageCount(type.getUnReadStarMessageCount());
        chatRoom.setRoomColor(type.getRoomColor());
        chatRoom.setListColor(type.getListColor());
        chatRoom.setPin(type.getPin());
        // A female user gets the m-prefixed flag and name, anyone else the f-prefixed ones; gender
        // is read from prefs on each call, so a pref change affects later mappings.
        chatRoom.setBlocked(userPref.isGenderFemale() ? type.mIsBlocked : type.fIsBlocked);
        chatRoom.setRoomName(userPref.isGenderFemale() ? type.fRoomName : type.mRoomName);
        chatRoom.setLastMessageJoin(type.getLastMessageModel());
        // The receiving user is femaleJoin when it is not null, otherwise maleJoin.
        chatRoom.setReceiveUser(type.femaleJoin == null ? type.maleJoin : type.femaleJoin);
        chatRoom.setForPublisherPost(type.isForPublisherPost());
        return chatRoom;
    }

}
