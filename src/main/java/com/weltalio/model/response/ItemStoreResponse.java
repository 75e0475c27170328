/*
 * Store screen payload holding the user's pin balance, the purchasable products and mission
 * events, as parsed by Gson.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemStoreResponse {

  @SerializedName("myTotalPin")
  private int myTotalPin;

  /**
   * Starts as Kotlin's empty list, so the getter returns an empty list rather than null when
   * "products" is absent. missionEvents below works the same way.
   */
  @SerializedName("products")
  private final List<PurchaseItemResponse> products = CollectionsKt.emptyList();

  @SerializedName("missionEvents")
  private final List<MissionEvent> missionEvents = CollectionsKt.emptyList();

  public final List<MissionEvent> getMissionEvents() {
    return missionEvents;
  }

  public final int getMyTotalPin() {
    return myTotalPin;
  }

  public final List<PurchaseItemResponse> getProducts() {
    return products;
  }
}
