/*
 * Supplies ChatRepository by giving a ChatRepositoryImpl from its provider to
 * AppModule.provideChatRepository, which returns that object typed as the interface. Each get()
 * resolves the provider again, so any reuse comes from that provider.
 */
package com.weltalio.di;

import com.weltalio.account.ChatRepository;
import com.weltalio.account.ChatRepository.ChatRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Provider<ChatRepository> {
  private final AppModule module;

  private final Provider<ChatRepositoryImpl> dataSourceProvider;

  public ChatRepositoryFactory(AppModule module, Provider<ChatRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ChatRepositoryFactory create(AppModule module,
      Provider<ChatRepositoryImpl> dataSourceProvider) {
    return new ChatRepositoryFactory(module, dataSourceProvider);
  }

  public static ChatRepository provideChatRepository(AppModule instance,
      ChatRepositoryImpl dataSource) {
    // Dagger's Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(dataSource));
  }

  @Override
  public ChatRepository get() {
    return provideChatRepository(module, dataSourceProvider.get());
  }
}
