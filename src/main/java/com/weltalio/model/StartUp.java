/*
 * Holds startup configuration: star purchase products, restricted words and ids, master ids,
 * per-gender restricted chat words, reward events and chat message maps, a certification flag, and
 * a maximum restriction time. Each collection starts as a new empty mutable ArrayList or HashMap,
 * each reward event as a new RewardEvent, the flag as true, and the seconds value at 0. Getters
 * return the stored objects themselves, and setters replace them without null checks.
 */
package com.weltalio.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StartUp {
	/**
	 * list of all star products
	 */
	private List<PurchaseStar> purchaseStartData = new ArrayList<>();
	/**
	 * restricted words in chatting
	 */
	private List<String> restrictWords = new ArrayList<>();
	/**
	 * restricted user ids
	 */
	private List<String> restrictIds = new ArrayList<>();
	/**
	 * Starts empty. setMasterIds replaces the list rather than adding to it.
	 */
	private List<String> masterIds = new ArrayList<>();
	/**
	 * Separate male and female word lists, each replaced as a whole by its own setter.
	 */
	private List<String> chattingRestrictWordMale = new ArrayList<>();
	private List<String> chattingRestrictWordFemale = new ArrayList<>();
	/**
	 * Non-null by default, but either can be set to null by its setter.
	 */
	private RewardEvent rewardEventMale = new RewardEvent();
	private RewardEvent rewardEventFemale = new RewardEvent();
	/**
	 * The declared type is HashMap, so setters need that class, not just any Map.
	 */
	private HashMap<String, String> chatMessageMale = new HashMap<>();
	private HashMap<String, String> chatMessageFemale = new HashMap<>();
	/**
	 * The only flag here, and true unless a setter clears it.
	 */
	private boolean needPassCertification = true;
	/**
	 * max restrict second
	 */
	private int restrictMaxSecond;

	/**
	 * Returns the live list, so changes made through it affect this object.
	 */
	public final List<PurchaseStar> getPurchaseStartData() {
		return purchaseStartData;
	}

	public final void setPurchaseStartData(List<PurchaseStar> purchaseStarModelList) {
		purchaseStartData = purchaseStarModelList;
	}

	public final List<String> getRestrictWords() {
		return restrictWords;
	}

	public final void setRestrictWords(List<String> strings) {
		restrictWords = strings;
	}

	public final List<String> getRestrictIds() {
		return restrictIds;
	}

	public final void setRestrictIds(List<String> strings) {
		restrictIds = strings;
	}

	public final List<String> getMasterIds() {
		return masterIds;
	}

	public final void setMasterIds(List<String> strings) {
		masterIds = strings;
	}

	public final List<String> getChattingRestrictWordMale() {
		return chattingRestrictWordMale;
	}

	public final void setChattingRestrictWordMale(List<String> strings) {
		chattingRestrictWordMale = strings;
	}

	public final List<String> getChattingRestrictWordFemale() {
		return chattingRestrictWordFemale;
	}

	public final void setChattingRestrictWordFemale(List<String> strings) {
		chattingRestrictWordFemale = strings;
	}

	public final RewardEvent getRewardEventMale() {
		return rewardEventMale;
	}

	public final void setRewardEventMale(RewardEvent tempreward) {
		rewardEventMale = tempreward;
	}

	public final RewardEvent getRewardEventFemale() {
		return rewardEventFemale;
	}

	public final void setRewardEventFemale(RewardEvent r) {
		rewardEventFemale = r;
	}

	public final HashMap<String, String> getChatMessageMale() {
		return chatMessageMale;
	}

	public final void setChatMessageMale(HashMap<String, String> temp) {
		chatMessageMale = temp;
	}

	public final HashMap<String, String> getChatMessageFemale() {
		return chatMessageFemale;
	}

	public final void setChatMessageFemale(HashMap<String, String> hashMap) {
		chatMessageFemale = hashMap;
	}

	public final boolean getNeedPassCertification() {
		return needPassCertification;
	}

	public final void setNeedPassCertification(boolean needPassCertification) {
		this.needPassCertification = needPassCertification;
	}

	public final int getRestrictMaxSecond() {
		return restrictMaxSecond;
	}

	/**
	 * Stored as given with no range check, and 0 until set.
	 */
	public final void setRestrictMaxSecond(int restrictMaxSecond) {
		this.restrictMaxSecond = restrictMaxSecond;
	}
}
