package com.weltalio.di;

import com.weltalio.account.SignUpRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds SignUpRepository to SignUpRepositoryImpl. Each get() returns whatever
 * dataSourceProvider supplies, with no caching here.
 */
public final class SignUpRepositoryFactory implements Provider<SignUpRepository> {
  private final AppModule module;

  private final Provider<SignUpRepository.SignUpRepositoryImpl> dataSourceProvider;

  public SignUpRepositoryFactory(AppModule module, Provider<SignUpRepository.SignUpRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static SignUpRepositoryFactory create(AppModule module,
      Provider<SignUpRepository.SignUpRepositoryImpl> dataSourceProvider) {
    return new SignUpRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * The static form takes an Impl that is already built, for use without a factory instance.
   */
  public static SignUpRepository provideSignUpRepository(AppModule instance,
      SignUpRepository.SignUpRepositoryImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRepository(dataSource));
  }

  @Override
  public SignUpRepository get() {
    return provideSignUpRepository(module, dataSourceProvider.get());
  }
}
