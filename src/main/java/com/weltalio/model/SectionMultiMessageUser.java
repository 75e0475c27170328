/*
 * A user entry in the multi-message section with id, nickname, age, profile image URL and a
 * selection flag. It extends CreationTimer, and the user adapter matches entries by that make
 * time, not by id. Strings default to empty strings, age to 0 and isSelected to false.
 */
package com.weltalio.model;

import com.weltalio.timing.CreationTimer;

public final class SectionMultiMessageUser extends CreationTimer {
    /**
     * Not used for identity in diffing, so two entries with the same id are still separate items.
     */
    private String id;
    private String nickName;
    private int age;
    private String profileImageUrl;
    private boolean isSelected;

    public SectionMultiMessageUser() {
        this.id = "";
        this.nickName = "";
        this.profileImageUrl = "";
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public final int getAge() {
        return this.age;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public final void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Stored only. A change is shown when a list holding this entry is diffed, because contents
     * are never treated as equal.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
