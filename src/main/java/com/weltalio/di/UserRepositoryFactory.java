/*
 * Supplies UserRepository by passing the UserRepositoryImpl from its provider to
 * AppModule.provideUserRepository, which returns that object typed as the interface. get()
 * resolves the provider each call and caches nothing.
 */
package com.weltalio.di;

import com.weltalio.account.UserRepository;
import com.weltalio.account.UserRepository.UserRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Provider<UserRepository> {
  private final AppModule module;

  private final Provider<UserRepositoryImpl> dataSourceProvider;

  public UserRepositoryFactory(AppModule module, Provider<UserRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static UserRepositoryFactory create(AppModule module,
      Provider<UserRepositoryImpl> dataSourceProvider) {
    return new UserRepositoryFactory(module, dataSourceProvider);
  }

  public static UserRepository provideUserRepository(AppModule instance,
      UserRepositoryImpl dataSource) {
    // Dagger's Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(dataSource));
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, dataSourceProvider.get());
  }
}
