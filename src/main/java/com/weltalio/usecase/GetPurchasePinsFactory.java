/*
 * Builds GetPurchasePins objects from a UserPrefs provider and a PurchaseRepository provider.
 * get() resolves both and passes them to newInstance, whose order, prefs first, must match the
 * GetPurchasePins constructor.
 */
package com.weltalio.usecase;

import com.weltalio.account.PurchaseRepository;
import com.weltalio.prefs.UserPrefs;

public final class GetPurchasePinsFactory implements javax.inject.Provider<GetPurchasePins> {
  private final javax.inject.Provider<UserPrefs> userPrefProvider;

  /**
   * Yields the PurchaseRepository that newInstance receives as its profile argument.
   */
  private final javax.inject.Provider<PurchaseRepository> profileProvider;

  public GetPurchasePinsFactory(javax.inject.Provider<UserPrefs> userPrefProvider_,
      javax.inject.Provider<PurchaseRepository> profileProvider_) {
    this.userPrefProvider = userPrefProvider_;
    this.profileProvider = profileProvider_;
  }

  public static GetPurchasePinsFactory create(javax.inject.Provider<UserPrefs> userPrefProvider_,
      javax.inject.Provider<PurchaseRepository> profileProvider_) {
    return new GetPurchasePinsFactory(userPrefProvider_, profileProvider_);
  }

  public static GetPurchasePins newInstance(UserPrefs userPref, PurchaseRepository profile) {
    return new GetPurchasePins(userPref, profile);
  }

  @Override
  public GetPurchasePins get() {
    // UserPrefs is resolved before the repository because Java evaluates arguments left to right.
    return newInstance(userPrefProvider.get(), profileProvider.get());
  }
}
