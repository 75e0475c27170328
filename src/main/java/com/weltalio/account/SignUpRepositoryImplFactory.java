/*
 * Turns three providers into SignUpRepositoryImpl instances. The constructor and create store
 * them. get() reads the main service, the renew service and the app preferences, and
 * createInstance passes those values to the repository constructor.
 */
package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.AppPrefs;

/**
 * Produces SignUpRepository.SignUpRepositoryImpl, a new one per get().
 */
public final class SignUpRepositoryImplFactory implements javax.inject.Provider<SignUpRepository.SignUpRepositoryImpl> {
  /**
   * Held as providers, so each get() asks for the services and preferences anew; sharing is up to
   * the providers.
   */
  private final javax.inject.Provider<IlrangService> apiServiceProvider;

  private final javax.inject.Provider<RenewService> renewServiceProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  /**
   * Stores the providers as given; a null one fails only when get() reaches it.
   */
  public SignUpRepositoryImplFactory(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<AppPrefs> appPrefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static SignUpRepositoryImplFactory create(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<AppPrefs> appPrefsProvider) {
    return new SignUpRepositoryImplFactory(apiServiceProvider, renewServiceProvider, appPrefsProvider);
  }

  /**
   * Takes no UserPrefs, unlike the AccountRepository variant. Order follows its constructor, and
   * the types differ.
   */
  public static SignUpRepository.SignUpRepositoryImpl createInstance(IlrangService apiService,
      RenewService renewService, AppPrefs appPrefs) {
    return new SignUpRepository.SignUpRepositoryImpl(apiService, renewService, appPrefs);
  }

  @Override
  public SignUpRepository.SignUpRepositoryImpl get() {
    // Reads the providers left to right, one call each, in constructor order.
    return createInstance(apiServiceProvider.get(), renewServiceProvider.get(), appPrefsProvider.get());
  }
}
