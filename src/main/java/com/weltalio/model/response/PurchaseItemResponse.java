/*
 * One store product as parsed by Gson: its identifier, platform and app, pin amounts, prices in
 * two currencies, and display text. Only the badge URL and bonus text have setters, so those are
 * the only fields callers can replace after parsing. Int fields read 0 and strings read null when
 * their keys are missing.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class PurchaseItemResponse {
  /**
   * Read from the JSON key "app" and exposed as getAppName.
   */
  @SerializedName("app")
  private String appName;

  @SerializedName("badgeUrl")
  private String badgeUrl;

  /**
   * Kept separate from pin; nothing here adds the two together.
   */
  @SerializedName("bonusPin")
  private int bonusPin;

  @SerializedName("bonusText")
  private String bonusText;

  @SerializedName("krwPrice")
  private int krwPrice;

  @SerializedName("pin")
  private int pin;

  @SerializedName("platform")
  private String platform;

  @SerializedName("productId")
  private String productId;

  /**
   * Kept as a string, so no numeric parsing happens here.
   */
  @SerializedName("rate")
  private String rate;

  @SerializedName("usdPrice")
  private int usdPrice;

  public final String getAppName() {
    return this.appName;
  }

  public final String getBadgeUrl() {
    return this.badgeUrl;
  }

  public final int getBonusPin() {
    return this.bonusPin;
  }

  public final String getBonusText() {
    return this.bonusText;
  }

  public final int getKrwPrice() {
    return this.krwPrice;
  }

  public final int getPin() {
    return this.pin;
  }

  public final String getPlatform() {
    return this.platform;
  }

  public final String getProductId() {
    return this.productId;
  }

  public final String getRate() {
    return this.rate;
  }

  public final int getUsdPrice() {
    return this.usdPrice;
  }

  public final void setBadgeUrl(String str) {
    this.badgeUrl = str;
  }

  public final void setBonusText(String str) {
    this.bonusText = str;
  }
}
