/*
 * Supplies HomeRepository by passing the HomeRepositoryImpl from its provider to
 * AppModule.provideHomeRepository, which returns that object typed as the interface. get()
 * resolves the provider each call and caches nothing.
 */
package com.weltalio.di;

import com.weltalio.account.HomeRepository;
import com.weltalio.account.HomeRepository.HomeRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Provider<HomeRepository> {
  private final AppModule module;

  private final Provider<HomeRepositoryImpl> dataSourceProvider;

  public HomeRepositoryFactory(AppModule module, Provider<HomeRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static HomeRepositoryFactory create(AppModule module,
      Provider<HomeRepositoryImpl> dataSourceProvider) {
    return new HomeRepositoryFactory(module, dataSourceProvider);
  }

  public static HomeRepository provideHomeRepository(AppModule instance,
      HomeRepositoryImpl dataSource) {
    // Dagger's Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(dataSource));
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(module, dataSourceProvider.get());
  }
}
