/*
 * Builds UserRepositoryImpl from seven providers covering both services, two preference stores,
 * the system socket and an OkHttpClient. The constructor and create only store the providers.
 * get() reads each one, left to right, and createInstance hands the values to the repository
 * constructor. A change to that constructor's parameters must be mirrored in the fields, both
 * factory methods and get().
 */
package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.SystemSocket;

import okhttp3.OkHttpClient;

/**
 * Builds a new UserRepositoryImpl on every get(); nothing is cached.
 */
public final class UserRepositoryImplFactory implements javax.inject.Provider<UserRepository.UserRepositoryImpl> {
  /**
   * RenewService comes first here, as in the chat factory, but the other parameters follow a
   * different order. Positional calls must match this list exactly.
   */
  private final javax.inject.Provider<RenewService> renewServiceProvider;

  private final javax.inject.Provider<IlrangService> apiServiceProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  private final javax.inject.Provider<SystemSocket> systemSocketProvider;

  /**
   * The HTTP client is injected directly, beside the two service interfaces. Whether it is the
   * same client those services use depends on the provider supplied.
   */
  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<ChatPrefs> chatPrefsProvider;

  /**
   * Stores the providers without reading them, so a null provider fails only on get().
   */
  public UserRepositoryImplFactory(javax.inject.Provider<RenewService> renewServiceProvider,
      javax.inject.Provider<IlrangService> apiServiceProvider, javax.inject.Provider<UserPrefs> userPrefsProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider, javax.inject.Provider<SystemSocket> systemSocketProvider,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<ChatPrefs> chatPrefsProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.systemSocketProvider = systemSocketProvider;
    this.clientProvider = clientProvider;
    this.chatPrefsProvider = chatPrefsProvider;
  }

  /**
   * Static counterpart of the constructor with the same seven providers in the same order.
   */
  public static UserRepositoryImplFactory create(javax.inject.Provider<RenewService> renewServiceProvider,
      javax.inject.Provider<IlrangService> apiServiceProvider, javax.inject.Provider<UserPrefs> userPrefsProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider, javax.inject.Provider<SystemSocket> systemSocketProvider,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<ChatPrefs> chatPrefsProvider) {
    return new UserRepositoryImplFactory(renewServiceProvider, apiServiceProvider, userPrefsProvider, appPrefsProvider, systemSocketProvider, clientProvider, chatPrefsProvider);
  }

  /**
   * Argument order follows the UserRepositoryImpl constructor.
   */
  public static UserRepository.UserRepositoryImpl createInstance(RenewService renewService,
      IlrangService apiService, UserPrefs userPrefs, AppPrefs appPrefs,
      SystemSocket systemSocket, OkHttpClient client, ChatPrefs chatPrefs) {
    // Arguments pass through unchanged, which lets a caller build the repository from values it
    // already holds, without any provider.
    return new UserRepository.UserRepositoryImpl(renewService, apiService, userPrefs, appPrefs, systemSocket, client, chatPrefs);
  }

  @Override
  public UserRepository.UserRepositoryImpl get() {
    // Calls each provider's get() once, left to right, then passes the results straight to
    // createInstance.
    return createInstance(renewServiceProvider.get(), apiServiceProvider.get(), userPrefsProvider.get(), appPrefsProvider.get(), systemSocketProvider.get(), clientProvider.get(), chatPrefsProvider.get());
  }
}
