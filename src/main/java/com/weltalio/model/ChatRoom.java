/*
 * Holds one chat room's state: its channel id, the two participant ids, the receiving user, list
 * and room colors, unread and star-unread counts, a pin value, a blocked flag, a room name and the
 * last message. There is no logic. Each setter stores the value as given with no check, and each
 * getter returns it unchanged. Nothing is initialized, so object fields stay null, counts and pin
 * stay 0, and flags stay false until set.
 */
package com.weltalio.model;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class ChatRoom {
	/**
	 * Set through setLastMessageJoin, which stores the passed reference itself.
	 */
	private MessageModel lastMessageJoin;
	private String channelId;
	private String maleId;
	private String femaleId;
	/**
	 * The other side of the room, stored by reference and null until setReceiveUser is called.
	 */
	private UserModel receiveUser;
	private String listColor;
	private String roomColor;
	private boolean isForPublisherPost;
	/**
	 * Two separate counters that nothing here keeps in step, and neither is checked for negative
	 * values.
	 */
	private int unReadMessageCount;
	private int unReadStarMessageCount;
	/**
	 * Plain int with no range check, 0 by default.
	 */
	private int pin;
	private boolean isBlocked;
	/**
	 * Null until setRoomName is called.
	 */
	private String roomName;

	public final boolean isBlocked() {
		return isBlocked;
	}

	public final void setBlocked(boolean blocked) {
		isBlocked = blocked;
	}

	public final String getRoomName() {
		return roomName;
	}

	public final void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public final MessageModel getLastMessageJoin() {
		return lastMessageJoin;
	}

	public final void setLastMessageJoin(MessageModel messageModel) {
		lastMessageJoin = messageModel;
	}

	public final String getChannelId() {
		return channelId;
	}

	public final void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public final String getMaleId() {
		return maleId;
	}

	public final void setMaleId(String maleId) {
		this.maleId = maleId;
	}

	public final String getFemaleId() {
		return femaleId;
	}

	public final void setFemaleId(String femaleId) {
		this.femaleId = femaleId;
	}

	public final UserModel getReceiveUser() {
		return receiveUser;
	}

	public final void setReceiveUser(UserModel info) {
		receiveUser = info;
	}

	public final String getListColor() {
		return listColor;
	}

	public final void setListColor(String listColor) {
		this.listColor = listColor;
	}

	public final String getRoomColor() {
		return roomColor;
	}

	public final void setRoomColor(String roomColor) {
		this.roomColor = roomColor;
	}

	public final boolean isForPublisherPost() {
		return isForPublisherPost;
	}

	public final void setForPublisherPost(boolean forPublisherPost) {
		isForPublisherPost = forPublisherPost;
	}

	public final int getUnReadMessageCount() {
		return unReadMessageCount;
	}

	public final void setUnReadMessageCount(int unReadMessageCount) {
		this.unReadMessageCount = unReadMessageCount;
	}

	public final int getUnReadStarMessageCount() {
		return unReadStarMessageCount;
	}

	public final void setUnReadStarMessageCount(int unReadStarMessageCount) {
		this.unReadStarMessageCount = unReadStarMessageCount;
	}

	public final int getPin() {
		return pin;
	}

	public final void setPin(int pin) {
		this.pin = pin;
	}
}
