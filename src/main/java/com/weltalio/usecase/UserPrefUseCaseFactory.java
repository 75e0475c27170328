package com.weltalio.usecase;

import com.weltalio.account.PurchaseRepository;
import com.weltalio.prefs.UserPrefs;

public final class UserPrefUseCaseFactory implements f.a.a {
  private final f.a.a<UserPrefs> userPrefProvider;

  private final f.a.a<PurchaseRepository> profileProvider;

  public UserPrefUseCaseFactory(f.a.a<UserPrefs> userPrefProvider_,
      f.a.a<PurchaseRepository> profileProvider_) {
    this.userPrefProvider = userPrefProvider_;
    this.profileProvider = profileProvider_;
  }

  public static UserPrefUseCaseFactory create(f.a.a<UserPrefs> userPrefProvider_,
      f.a.a<PurchaseRepository> profileProvider_) {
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
