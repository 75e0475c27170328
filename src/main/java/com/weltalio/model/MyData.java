/*
 * Holds the signed-in user's profile and account values: id, nickname, images, gender, grade, age,
 * location, star count, pin values, mission event, and feature flags such as multi-message and
 * rank icon. The constructor sets every string to an empty string, the background list to an empty
 * list, gender to MALE and grade to GRADE1. Numbers then start at 0, flags at false, and the
 * mission event at null. Everything else is plain get and set with no validation, so a setter can
 * put null back into any of these fields.
 */
package com.weltalio.model;

import com.weltalio.model.response.MissionEvent;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

public final class MyData {
    private String id;
    private int pin;
    private String nickname;
    private String profileImgUrl;
    /**
     * May hold several image URLs, unlike the single profileImgUrl.
     */
    private List<String> backgroundImgUrl;
    private Gender gender;
    private boolean isPublisher;
    private Grade grade;
    private String statusMessage;
    private int age;
    private String country;
    private String location;
    private int star;
    private int defaultChatPin;
    /**
     * Nothing ties this flag to missionEvent. Either can be set without the other, so readers
     * should not assume missionEvent is non-null when the flag is true.
     */
    private boolean hasMissionEvent;
    private MissionEvent missionEvent;
    private boolean isShowRankIcon;
    private boolean enableMultiMessage;
    private String inviteLinkUrl;

    /**
     * Defaults mean a new instance reads as an empty male GRADE1 profile rather than throwing on
     * null strings.
     */
    public MyData() {
        this.id = "";
        this.nickname = "";
        this.profileImgUrl = "";
        // Kotlin's emptyList is read-only, so the list is changed by passing a new one to
        // setBackgroundImgUrl rather than by adding to it.
        this.backgroundImgUrl = CollectionsKt.emptyList();
        this.gender = Gender.MALE;
        this.grade = Grade.GRADE1;
        this.statusMessage = "";
        this.country = "";
        this.location = "";
        this.inviteLinkUrl = "";
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }


    public final int getPin() {
        return this.pin;
    }

    public final void setPin(int pin) {
        this.pin = pin;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getProfileImgUrl() {
        return this.profileImgUrl;
    }

    public final void setProfileImgUrl(String profileImgUrl) {
        this.profileImgUrl = profileImgUrl;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public final List<String> getBackgroundImgUrl() {
        return this.backgroundImgUrl;
    }

    /**
     * The reference is stored as given, and null is accepted.
     */
    public final void setBackgroundImgUrl(List<String> backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public final Gender getGender() {
        return this.gender;
    }

    public final void setGender(Gender gender) {
        this.gender = gender;
    }

    public final boolean isPublisher() {
        return this.isPublisher;
    }

    public final void setPublisher(boolean isPublisher) {
        this.isPublisher = isPublisher;
    }

    public final Grade getGrade() {
        return this.grade;
    }

    public final void setGrade(Grade grade) {
        this.grade = grade;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public final int getAge() {
        return this.age;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final int getStar() {
        return this.star;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final int getDefaultChatPin() {
        return this.defaultChatPin;
    }

    public final void setDefaultChatPin(int defaultChatPin) {
        this.defaultChatPin = defaultChatPin;
    }

    /**
     * Reads only the flag, not whether missionEvent is present.
     */
    public final boolean getHasMissionEvent() {
        return this.hasMissionEvent;
    }

    public final void setHasMissionEvent(boolean hasMissionEvent) {
        this.hasMissionEvent = hasMissionEvent;
    }

    /**
     * Null unless setMissionEvent has been called.
     */
    public final MissionEvent getMissionEvent() {
        return this.missionEvent;
    }

    public final void setMissionEvent(MissionEvent missionEvent) {
        this.missionEvent = missionEvent;
    }

    public final boolean isShowRankIcon() {
        return this.isShowRankIcon;
    }

    public final void setShowRankIcon(boolean isShowRankIcon) {
        this.isShowRankIcon = isShowRankIcon;
    }

    /**
     * Only stores the flag, and no check here depends on it.
     */
    public final boolean getEnableMultiMessage() {
        return this.enableMultiMessage;
    }

    public final void setEnableMultiMessage(boolean enableMultiMessage) {
        this.enableMultiMessage = enableMultiMessage;
    }

    public final String getInviteLinkUrl() {
        return this.inviteLinkUrl;
    }

    public final void setInviteLinkUrl(String inviteLinkUrl) {
        this.inviteLinkUrl = inviteLinkUrl;
    }
}
