/*
 * Carries one banner entry that Gson builds from JSON. Every getter is read-only and returns its
 * field exactly as parsed.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class BannerResponse {
  @SerializedName("id")
  private int id;

  /**
   * The JSON key "imageUrl" maps to imagePath, so renaming this field does not change the key it
   * is read from.
   */
  @SerializedName("imageUrl")
  private String imagePath;

  @SerializedName("landing_schema")
  private String landingScheme;

  @SerializedName("link_url")
  private String linkUrl;

  @SerializedName("screen_name")
  private String screenName;

  @SerializedName("title")
  private String title;

  /**
   * Boxed, so a missing "view_order" stays null instead of becoming 0. The int id reads 0 when
   * absent.
   */
  @SerializedName("view_order")
  private Integer viewOrder;

  public final int getId() {
    return id;
  }

  public final String getImagePath() {
    return imagePath;
  }

  public final String getLandingScheme() {
    return landingScheme;
  }

  public final String getLinkUrl() {
    return linkUrl;
  }

  public final String getScreenName() {
    return screenName;
  }

  public final String getTitle() {
    return title;
  }

  public final Integer getViewOrder() {
    return viewOrder;
  }
}
