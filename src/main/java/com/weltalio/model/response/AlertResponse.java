/*
 * Holds an alert's title, message and button text, filled by Gson from the same-named JSON keys.
 * The getters return them as read, and null when a key is missing.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class AlertResponse {
  @SerializedName("button")
  private String button;

  @SerializedName("message")
  private String message;

  @SerializedName("title")
  private String title;

  public final String getButton() {
    return button;
  }

  public final String getMessage() {
    return message;
  }

  public final String getTitle() {
    return title;
  }
}
