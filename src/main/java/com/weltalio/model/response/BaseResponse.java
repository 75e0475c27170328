/*
 * Wraps an API reply in a generic envelope: Gson fills the payload of type T plus status fields,
 * and isSuccess turns them into one verdict. An explicit "success" flag wins when present;
 * otherwise the nested document summary decides. Server time arrives as a string and is converted
 * to milliseconds on demand.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import kr.co.weltalio.amasia.util.AMDateUtil;

public class BaseResponse<T> {
  @SerializedName("data")
  private T data;

  /**
   * Despite its name, this field holds the "documentSummary" object; the raw "error" key goes to
   * oldError.
   */
  @SerializedName("documentSummary")
  private DocumentSummaryResponse error;

  @SerializedName("error")
  private String oldError;

  @SerializedName("errMessage")
  private String oldErrorMessage;

  @SerializedName("success")
  private Boolean success;

  /**
   * Starts as an empty string, so it is not null when the key is missing.
   */
  @SerializedName("serverTime")
  private String serverTime = "";

  public final T getData() {
    return data;
  }

  public final DocumentSummaryResponse getError() {
    return error;
  }

  public final String getOldError() {
    return oldError;
  }

  public final String getOldErrorMessage() {
    return oldErrorMessage;
  }

  public final String getServerTime() {
    return serverTime;
  }

  /**
   * Parsing is delegated to AMDateUtil.getTimeMills on each call, and nothing is cached.
   */
  public long getServerTimeMills() {
    return AMDateUtil.getTimeMills(serverTime);
  }

  public final Boolean getSuccess() {
    return success;
  }

  /**
   * With success absent, a summary with code 0 and no circuit break gives true. Code -1 (the
   * summary's default) or a circuit break gives false, and no flag with no summary gives false.
   */
  public final boolean isSuccess() {
    Boolean local = success;
    boolean bool = false;
    if (local != null) {
      bool = local.booleanValue();
    } else {
      // Without a "success" flag, fall back to the document summary
      DocumentSummaryResponse documentSummary = error;
      if (documentSummary != null) {
        if (!documentSummary.isCircuitBreak() && documentSummary.getCode() == 0) {
          bool = true;
        }
      }
    }
    return bool;
  }

  public final void setData(T t) {
    this.data = t;
  }

  public final void setServerTime(String str) {
    this.serverTime = str;
  }
}
