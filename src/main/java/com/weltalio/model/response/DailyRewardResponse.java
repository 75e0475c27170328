/*
 * Extends the home payload with daily-reward pin counts, so one parsed object carries both the
 * home lists and the reward totals.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

public final class DailyRewardResponse extends HomeResponse {
  @SerializedName("dayPin")
  private int dayPin;

  @SerializedName("nextGradePin")
  private int nextGradePin;

  @SerializedName("totalPin")
  private int totalPin;

  /**
   * Assigned an empty string in the constructor, so it is not null when the key is absent.
   */
  @SerializedName("serverTime")
  private final String serverTime;

  public DailyRewardResponse() {
    serverTime = "";
  }

  public final int getDayPin() {
    return dayPin;
  }

  public final int getNextGradePin() {
    return nextGradePin;
  }

  public final String getServerTime() {
    return serverTime;
  }

  public final int getTotalPin() {
    return totalPin;
  }
}
