package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces PurchaseRepositoryImpl, a new one on every get().
 */
public final class KickUseCaseFactory implements f.a.a<PurchaseRepository.PurchaseRepositoryImpl> {
  private final f.a.a<IlrangService> apiServiceProvider;

  private final f.a.a<RenewService> renewServiceProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  public KickUseCaseFactory(f.a.a<IlrangService> apiServiceProvider,
      f.a.a<RenewService> renewServiceProvider, f.a.a<UserPrefs> userPrefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static KickUseCaseFactory create(f.a.a<IlrangService> apiServiceProvider,
      f.a.a<RenewService> renewServiceProvider, f.a.a<UserPrefs> userPrefsProvider) {
    return new KickUseCaseFactory(apiServiceProvider, renewServiceProvider, userPrefsProvider);
  }

  /**
   * Parameter order matches the PurchaseRepositoryImpl constructor. The three types differ, so
   * swapped arguments fail to compile.
   */
  public static PurchaseRepository.PurchaseRepositoryImpl createInstance(IlrangService apiService,
      RenewService renewService, UserPrefs userPrefs) {
    return new PurchaseRepository.PurchaseRepositoryImpl(apiService, renewService, userPrefs);
  }

  @Override
  public PurchaseRepository.PurchaseRepositoryImpl get() {
    // Each provider is asked once per call.
    return createInstance(apiServiceProvider.get(), renewServiceProvider.get(), userPrefsProvider.get());
  }
}
