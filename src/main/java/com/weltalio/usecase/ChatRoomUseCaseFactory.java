package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Produces a new SetUserBgImages per get(), from the provider's AccountRepository.
 */
public final class ChatRoomUseCaseFactory implements f.a.a<SetUserBgImages> {
  private final f.a.a<AccountRepository> accountRepositoryProvider;

  public ChatRoomUseCaseFactory(f.a.a<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static ChatRoomUseCaseFactory create(f.a.a<AccountRepository> accountRepositoryProvider) {
    return new ChatRoomUseCaseFactory(accountRepositoryProvider);
  }

  public static SetUserBgImages createInstance(AccountRepository accountRepository) {
    return new SetUserBgImages(accountRepository);
  }

  @Override
  public SetUserBgImages get() {
    return createInstance(accountRepositoryProvider.get());
  }
}
