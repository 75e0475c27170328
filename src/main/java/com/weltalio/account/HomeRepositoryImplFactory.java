/*
 * Wraps one IlrangService provider. create mirrors the constructor, and createInstance builds a
 * repository directly from a service already at hand.
 */
package com.weltalio.account;

import com.weltalio.network.service.IlrangService;

/**
 * get() builds a new HomeRepositoryImpl on each call from the provider's IlrangService.
 */
public final class HomeRepositoryImplFactory implements javax.inject.Provider<HomeRepository.HomeRepositoryImpl> {
  /**
   * The only dependency, read once on each get().
   */
  private final javax.inject.Provider<IlrangService> serviceProvider;

  public HomeRepositoryImplFactory(javax.inject.Provider<IlrangService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static HomeRepositoryImplFactory create(javax.inject.Provider<IlrangService> serviceProvider) {
    return new HomeRepositoryImplFactory(serviceProvider);
  }

  /**
   * Needs no provider, so a caller holding a service can build the repository without this
   * factory.
   */
  public static HomeRepository.HomeRepositoryImpl createInstance(IlrangService service) {
    return new HomeRepository.HomeRepositoryImpl(service);
  }

  @Override
  public HomeRepository.HomeRepositoryImpl get() {
    return createInstance(serviceProvider.get());
  }
}
