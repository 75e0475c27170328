package com.weltalio.usecase;

import com.weltalio.account.PurchaseRepository;
import com.weltalio.prefs.UserPrefs;

public final class UserPrefUseCaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserPrefs> userPrefProvider;

  private final javax.inject.Provider<PurchaseRepository> profileProvider;

  public UserPrefUseCaseFactory(javax.inject.Provider<UserPrefs> userPrefProvider_,
      javax.inject.Provider<PurchaseRepository> profileProvider_) {
    this.userPrefProvider = userPrefProvider_;
    this.profileProvider = profileProvider_;
  }

  public static UserPrefUseCaseFactory create(javax.inject.Provider<UserPrefs> userPrefProvider_,
      javax.inject.Provider<PurchaseRepository> profileProvider_) {
    return new UserPrefUseCaseFactory(userPrefProvider_, profileProvider_);
  }

  public static GetPurchasePins newInstance(UserPrefs userPref, PurchaseRepository profile) {
    return new GetPurchasePins(userPref, profile);
  }

  @Override
  public GetPurchasePins get() {
    return newInstance(userPrefProvider.get(), profileProvider.get());
  }
}
