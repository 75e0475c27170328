package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.SystemSocket;

import j.d0;

/**
 * Builds a new UserRepositoryImpl on every get(); nothing is cached.
 */
public final class ChatRoomUseCaseFactory2 implements f.a.a<UserRepository.UserRepositoryImpl> {
  private final f.a.a<RenewService> renewServiceProvider;

  private final f.a.a<IlrangService> apiServiceProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  private final f.a.a<AppPrefs> appPrefsProvider;

  private final f.a.a<SystemSocket> systemSocketProvider;

  private final f.a.a<d0> clientProvider;

  private final f.a.a<ChatPrefs> chatPrefsProvider;

  public ChatRoomUseCaseFactory2(f.a.a<RenewService> renewServiceProvider,
      f.a.a<IlrangService> apiServiceProvider, f.a.a<UserPrefs> userPrefsProvider,
      f.a.a<AppPrefs> appPrefsProvider, f.a.a<SystemSocket> systemSocketProvider,
      f.a.a<d0> clientProvider, f.a.a<ChatPrefs> chatPrefsProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.systemSocketProvider = systemSocketProvider;
    this.clientProvider = clientProvider;
    this.chatPrefsProvider = chatPrefsProvider;
  }

  public static ChatRoomUseCaseFactory2 create(f.a.a<RenewService> renewServiceProvider,
      f.a.a<IlrangService> apiServiceProvider, f.a.a<UserPrefs> userPrefsProvider,
      f.a.a<AppPrefs> appPrefsProvider, f.a.a<SystemSocket> systemSocketProvider,
      f.a.a<d0> clientProvider, f.a.a<ChatPrefs> chatPrefsProvider) {
    return new ChatRoomUseCaseFactory2(renewServiceProvider, apiServiceProvider, userPrefsProvider, appPrefsProvider, systemSocketProvider, clientProvider, chatPrefsProvider);
  }

  /**
   * Argument order follows the UserRepositoryImpl constructor. The seven parameter types all
   * differ, so a swap is a compile error.
   */
  public static UserRepository.UserRepositoryImpl createInstance(RenewService renewService,
      IlrangService apiService, UserPrefs userPrefs, AppPrefs appPrefs,
      SystemSocket systemSocket, d0 client, ChatPrefs chatPrefs) {
    return new UserRepository.UserRepositoryImpl(renewService, apiService, userPrefs, appPrefs, systemSocket, client, chatPrefs);
  }

  @Override
  public UserRepository.UserRepositoryImpl get() {
    // Calls each provider's get() once, left to right, then passes the results straight to
    // createInstance.
    return createInstance(renewServiceProvider.get(), apiServiceProvider.get(), userPrefsProvider.get(), appPrefsProvider.get(), systemSocketProvider.get(), clientProvider.get(), chatPrefsProvider.get());
  }
}
