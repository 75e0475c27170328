/*
 * Holds the check code returned by a code verification reply. It reads as "" rather than null when
 * the "checkCode" key is missing.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class VerifyCertCodeResponse {
  @SerializedName("checkCode")
  private String checkCode = "";

  public final String getCheckCode() {
    return checkCode;
  }

  public final void setCheckCode(String str) {
    this.checkCode = str;
  }
}
