/*
 * A menu entry with id, image URL, title and type, both readable and writable. Each field is a
 * reference type, so it stays null when its key is missing.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class MenuResponse {
  @SerializedName("id")
  private Integer id;

  /**
   * The key is "imageURL" with a capital URL, unlike the "imageUrl" key read in BannerResponse and
   * UserResponse.
   */
  @SerializedName("imageURL")
  private String imageURL;

  @SerializedName("title")
  private String title;

  @SerializedName("type")
  private String type;

  public final Integer getId() {
    return id;
  }

  public final String getImageURL() {
    return imageURL;
  }

  public final String getTitle() {
    return title;
  }

  public final String getType() {
    return type;
  }

  public final void setId(Integer num) {
    this.id = num;
  }

  public final void setImageURL(String str) {
    this.imageURL = str;
  }

  public final void setTitle(String str) {
    this.title = str;
  }

  public final void setType(String str) {
    this.type = str;
  }
}
