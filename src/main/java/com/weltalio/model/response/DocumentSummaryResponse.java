/*
 * Status block parsed next to an API payload, carrying flags for an alert and a circuit break,
 * each with its own detail object, plus a numeric code.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class DocumentSummaryResponse {
  @SerializedName("alert")
  private AlertResponse alert;

  @SerializedName("circuitBreak")
  private CircuitBreakResponse circuitBreak;

  @SerializedName("code")
  private final int code;

  @SerializedName("isAlert")
  private boolean isAlert;

  @SerializedName("isCircuitBreak")
  private boolean isCircuitBreak;

  /**
   * code starts at -1, so a summary lacking "code" never counts as success in
   * BaseResponse.isSuccess, which needs code 0.
   */
  public DocumentSummaryResponse() {
    code = -1;
  }

  public final AlertResponse getAlert() {
    return alert;
  }

  public final CircuitBreakResponse getCircuitBreak() {
    return circuitBreak;
  }

  public final int getCode() {
    return code;
  }

  public final boolean isAlert() {
    return isAlert;
  }

  public final boolean isCircuitBreak() {
    return isCircuitBreak;
  }
}
