/*
 * A user profile used in home and blocked-user lists, with ids, nickname, location, age and image
 * URL. Every field starts as an empty string, so a key missing from the JSON reads as "" instead
 * of null. Each field has a plain getter and setter with no validation.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class UserResponse {
  @SerializedName("userId")
  private String userId = "";

  /**
   * Read from the lowercase JSON key "blockid" and held apart from userId.
   */
  @SerializedName("blockid")
  private String userBlockId = "";

  @SerializedName("nickname")
  private String nickname = "";

  @SerializedName("province")
  private String province = "";

  @SerializedName("city")
  private String city = "";

  /**
   * Age is a string, not a number, so no numeric parsing or range check happens here.
   */
  @SerializedName("age")
  private String age = "";

  @SerializedName("imageUrl")
  private String imageUrl = "";

  public final String getAge() {
    return age;
  }

  public final String getCity() {
    return city;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  public final String getNickname() {
    return nickname;
  }

  public final String getProvince() {
    return province;
  }

  public final String getUserBlockId() {
    return userBlockId;
  }

  public final String getUserId() {
    return userId;
  }

  /**
   * The setters below store whatever they are given, including null, which would replace the
   * empty-string default.
   */
  public final void setAge(String str) {
    this.age = str;
  }

  public final void setCity(String str) {
    this.city = str;
  }

  public final void setImageUrl(String str) {
    this.imageUrl = str;
  }

  public final void setNickname(String str) {
    this.nickname = str;
  }

  public final void setProvince(String str) {
    this.province = str;
  }

  public final void setUserBlockId(String str) {
    this.userBlockId = str;
  }

  public final void setUserId(String str) {
    this.userId = str;
  }
}
