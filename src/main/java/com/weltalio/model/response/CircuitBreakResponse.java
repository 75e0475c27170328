/*
 * Describes a circuit-break instruction read from JSON: an action, a URL and a useAlert flag. The
 * flag reads false when its key is missing.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class CircuitBreakResponse {
  @SerializedName("action")
  private String action;

  @SerializedName("url")
  private String url;

  @SerializedName("useAlert")
  private boolean useAlert;

  public final String getAction() {
    return action;
  }

  public final String getUrl() {
    return url;
  }

  public final boolean getUseAlert() {
    return useAlert;
  }
}
