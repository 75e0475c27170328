/*
 * One popup notice for the main screen: an image, a link and a target screen name. Setters let
 * callers change these after parsing.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class MainNoticeResponse {
  /**
   * String fields start empty, so a missing key reads as "" rather than null.
   */
  @SerializedName("img")
  private String imgUrl = "";

  /**
   * An int, so it reads 0 when the key is absent.
   */
  @SerializedName("pnidx")
  private int pnidx;

  @SerializedName("screen_name")
  private String screenName = "";

  @SerializedName("link_url")
  private String linkUrl = "";

  public final String getImgUrl() {
    return imgUrl;
  }

  public final String getLinkUrl() {
    return linkUrl;
  }

  public final int getPnidx() {
    return pnidx;
  }

  public final String getScreenName() {
    return screenName;
  }

  /**
   * Setters overwrite without checks and accept null, undoing the empty default.
   */
  public final void setImgUrl(String str) {
    this.imgUrl = str;
  }

  public final void setLinkUrl(String str) {
    this.linkUrl = str;
  }

  public final void setScreenName(String str) {
    this.screenName = str;
  }
}
