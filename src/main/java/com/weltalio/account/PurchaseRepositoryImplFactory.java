/*
 * Turns three providers, for the main service, the renew service and user preferences, into
 * PurchaseRepositoryImpl instances. The constructor and create only store the providers. get()
 * reads each one and hands the values to createInstance.
 */
package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces PurchaseRepositoryImpl, a new one on every get().
 */
public final class PurchaseRepositoryImplFactory implements javax.inject.Provider<PurchaseRepository.PurchaseRepositoryImpl> {
  /**
   * Kept as providers so each get() obtains its dependencies at call time. Whether these are
   * shared between repositories is decided by the providers supplied.
   */
  private final javax.inject.Provider<IlrangService> apiServiceProvider;

  private final javax.inject.Provider<RenewService> renewServiceProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  /**
   * No null checks; a missing provider shows up only when get() first calls it.
   */
  public PurchaseRepositoryImplFactory(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  /**
   * Static form of the constructor, taking the same three providers in the same order.
   */
  public static PurchaseRepositoryImplFactory create(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new PurchaseRepositoryImplFactory(apiServiceProvider, renewServiceProvider, userPrefsProvider);
  }

  /**
   * Parameter order matches the PurchaseRepositoryImpl constructor.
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
