/*
 * Builds ChatRepositoryImpl from seven providers: two services, two sockets, the message broker
 * link and two preference stores. Construction only stores the providers. get() reads each of them
 * and passes the values to createInstance, which calls the repository constructor. Any change to
 * that constructor's parameter list must be mirrored in the fields, in both factory methods and in
 * the get() call.
 */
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
public final class ChatRepositoryImplFactory implements javax.inject.Provider<ChatRepository.ChatRepositoryImpl> {
  /**
   * The order differs from the other repository factories. RenewService comes first and
   * IlrangService sixth, so any positional call must follow this list exactly.
   */
  private final javax.inject.Provider<RenewService> renewServiceProvider;

  /**
   * Both sockets and the broker link go to every built repository. Whether repositories share one
   * connection depends on what these providers return.
   */
  private final javax.inject.Provider<ChatSocket> chatSocketProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  private final javax.inject.Provider<AppRabbitMq> appRabbitMqProvider;

  private final javax.inject.Provider<ChatPrefs> chatPrefsProvider;

  private final javax.inject.Provider<IlrangService> apiServiceProvider;

  private final javax.inject.Provider<SystemSocket> systemSocketProvider;

  /**
   * Stores the providers without checking or reading them, so a null provider fails only when
   * get() reaches it.
   */
  public ChatRepositoryImplFactory(javax.inject.Provider<RenewService> renewServiceProvider,
      javax.inject.Provider<ChatSocket> chatSocketProvider, javax.inject.Provider<UserPrefs> userPrefsProvider,
      javax.inject.Provider<AppRabbitMq> appRabbitMqProvider, javax.inject.Provider<ChatPrefs> chatPrefsProvider,
      javax.inject.Provider<IlrangService> apiServiceProvider, javax.inject.Provider<SystemSocket> systemSocketProvider) {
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
  public static ChatRepositoryImplFactory create(javax.inject.Provider<RenewService> renewServiceProvider,
      javax.inject.Provider<ChatSocket> chatSocketProvider, javax.inject.Provider<UserPrefs> userPrefsProvider,
      javax.inject.Provider<AppRabbitMq> appRabbitMqProvider, javax.inject.Provider<ChatPrefs> chatPrefsProvider,
      javax.inject.Provider<IlrangService> apiServiceProvider, javax.inject.Provider<SystemSocket> systemSocketProvider) {
    return new ChatRepositoryImplFactory(renewServiceProvider, chatSocketProvider, userPrefsProvider, appRabbitMqProvider, chatPrefsProvider, apiServiceProvider, systemSocketProvider);
  }

  /**
   * Argument order follows the ChatRepositoryImpl constructor.
   */
  public static ChatRepository.ChatRepositoryImpl createInstance(RenewService renewService,
      ChatSocket chatSocket, UserPrefs userPrefs, AppRabbitMq appRabbitMq, ChatPrefs chatPrefs,
      IlrangService apiService, SystemSocket systemSocket) {
    // Passes the arguments through unchanged, so tests or manual wiring can build a repository
    // from values they already hold, without any provider.
    return new ChatRepository.ChatRepositoryImpl(renewService, chatSocket, userPrefs, appRabbitMq, chatPrefs, apiService, systemSocket);
  }

  @Override
  public ChatRepository.ChatRepositoryImpl get() {
    // Calls each provider's get() once per call, in constructor-argument order, before the
    // repository is built.
    return createInstance(renewServiceProvider.get(), chatSocketProvider.get(), userPrefsProvider.get(), appRabbitMqProvider.get(), chatPrefsProvider.get(), apiServiceProvider.get(), systemSocketProvider.get());
  }
}
