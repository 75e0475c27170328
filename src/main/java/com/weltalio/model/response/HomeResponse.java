/*
 * Home screen payload that Gson fills from JSON lists of banners, menus, popups and users, plus a
 * section type. DailyRewardResponse extends it to add reward fields. Lists are null when their
 * keys are absent.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {
  @SerializedName("bannerList")
  private List<BannerResponse> bannerList;

  @SerializedName("menuList")
  private List<MenuResponse> menuList;

  /**
   * Typed as Object, so Gson builds generic maps, lists or primitives here and callers must
   * inspect the shape themselves.
   */
  @SerializedName("noticeList")
  private Object noticeList;

  /**
   * The JSON key is the lowercase "popuplist", unlike the camel-case keys around it.
   */
  @SerializedName("popuplist")
  private List<MainNoticeResponse> popupList;

  @SerializedName("sectionType")
  private String sectionType;

  @SerializedName("userList")
  private List<UserResponse> userList;

  public final List<BannerResponse> getBannerList() {
    return bannerList;
  }

  public final List<MenuResponse> getMenuList() {
    return menuList;
  }

  public final Object getNoticeList() {
    return noticeList;
  }

  public final List<MainNoticeResponse> getPopupList() {
    return popupList;
  }

  public final String getSectionType() {
    return sectionType;
  }

  public final List<UserResponse> getUserList() {
    return userList;
  }
}
