package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.AppRabbitMq;
import com.weltalio.socket.ChatSocket;
import com.weltalio.socket.SystemSocket;

/**
 * Builds a new ChatRepositoryImpl on every get(); no instance is kept between calls.
 */
public final class ChatRoomUseCaseFactory implements f.a.a<ChatRepository.ChatRepositoryImpl> {
  private final f.a.a<RenewService> renewServiceProvider;

  private final f.a.a<ChatSocket> chatSocketProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  private final f.a.a<AppRabbitMq> appRabbitMqProvider;

  private final f.a.a<ChatPrefs> chatPrefsProvider;

  private final f.a.a<IlrangService> apiServiceProvider;

  private final f.a.a<SystemSocket> systemSocketProvider;

  public ChatRoomUseCaseFactory(f.a.a<RenewService> renewServiceProvider,
      f.a.a<ChatSocket> chatSocketProvider, f.a.a<UserPrefs> userPrefsProvider,
      f.a.a<AppRabbitMq> appRabbitMqProvider, f.a.a<ChatPrefs> chatPrefsProvider,
      f.a.a<IlrangService> apiServiceProvider, f.a.a<SystemSocket> systemSocketProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.chatSocketProvider = chatSocketProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appRabbitMqProvider = appRabbitMqProvider;
    this.chatPrefsProvider = chatPrefsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.systemSocketProvider = systemSocketProvider;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static ChatRoomUseCaseFactory create(f.a.a<RenewService> renewServiceProvider,
      f.a.a<ChatSocket> chatSocketProvider, f.a.a<UserPrefs> userPrefsProvider,
      f.a.a<AppRabbitMq> appRabbitMqProvider, f.a.a<ChatPrefs> chatPrefsProvider,
      f.a.a<IlrangService> apiServiceProvider, f.a.a<SystemSocket> systemSocketProvider) {
    return new ChatRoomUseCaseFactory(renewServiceProvider, chatSocketProvider, userPrefsProvider, appRabbitMqProvider, chatPrefsProvider, apiServiceProvider, systemSocketProvider);
  }

  /**
   * Argument order follows the ChatRepositoryImpl constructor. All seven types differ, so swapping
   * two arguments fails to compile.
   */
  public static ChatRepository.ChatRepositoryImpl createInstance(RenewService renewService,
      ChatSocket chatSocket, UserPrefs userPrefs, AppRabbitMq appRabbitMq, ChatPrefs chatPrefs,
      IlrangService apiService, SystemSocket systemSocket) {
    return new ChatRepository.ChatRepositoryImpl(renewService, chatSocket, userPrefs, appRabbitMq, chatPrefs, apiService, systemSocket);
  }

  @Override
  public ChatRepository.ChatRepositoryImpl get() {
    // Calls each provider's get() once per call, in constructor-argument order, before the
    // repository is built.
    return createInstance(renewServiceProvider.get(), chatSocketProvider.get(), userPrefsProvider.get(), appRabbitMqProvider.get(), chatPrefsProvider.get(), apiServiceProvider.get(), systemSocketProvider.get());
  }
}
