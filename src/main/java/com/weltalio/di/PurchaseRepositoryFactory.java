/*
 * Supplies PurchaseRepository by passing the PurchaseRepositoryImpl from its provider to
 * AppModule.providePurchaseRepository, which returns that same object typed as the interface.
 * get() resolves the provider on every call and caches nothing.
 */
package com.weltalio.di;

import com.weltalio.account.PurchaseRepository;
import com.weltalio.account.PurchaseRepository.PurchaseRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseRepositoryFactory implements Provider<PurchaseRepository> {
  private final AppModule module;

  private final Provider<PurchaseRepositoryImpl> dataSourceProvider;

  public PurchaseRepositoryFactory(AppModule module, Provider<PurchaseRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static PurchaseRepositoryFactory create(AppModule module,
      Provider<PurchaseRepositoryImpl> dataSourceProvider) {
    return new PurchaseRepositoryFactory(module, dataSourceProvider);
  }

  public static PurchaseRepository providePurchaseRepository(AppModule instance,
      PurchaseRepositoryImpl dataSource) {
    // Dagger's Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseRepository(dataSource));
  }

  @Override
  public PurchaseRepository get() {
    return providePurchaseRepository(module, dataSourceProvider.get());
  }
}
