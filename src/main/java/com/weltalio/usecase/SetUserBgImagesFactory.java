/*
 * Supplies SetUserBgImages objects through javax.inject.Provider. One AccountRepository provider
 * is stored, and each get() resolves it and passes the result to createInstance, which calls the
 * SetUserBgImages constructor.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Produces a new SetUserBgImages per get(), from the provider's AccountRepository.
 */
public final class SetUserBgImagesFactory implements javax.inject.Provider<SetUserBgImages> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public SetUserBgImagesFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static SetUserBgImagesFactory create(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    return new SetUserBgImagesFactory(accountRepositoryProvider);
  }

  public static SetUserBgImages createInstance(AccountRepository accountRepository) {
    return new SetUserBgImages(accountRepository);
  }

  @Override
  public SetUserBgImages get() {
    // No instance is reused; two calls yield two separate SetUserBgImages objects.
    return createInstance(accountRepositoryProvider.get());
  }
}
