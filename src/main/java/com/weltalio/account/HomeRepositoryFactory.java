package com.weltalio.account;

import com.weltalio.network.service.ApiService;

/**
 * get() builds a new HomeRepositoryImpl on each call from the provider's ApiService.
 */
public final class HomeRepositoryFactory implements javax.inject.Provider<HomeRepository.HomeRepositoryImpl> {
  private final javax.inject.Provider<ApiService> serviceProvider;

  public HomeRepositoryFactory(javax.inject.Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static HomeRepositoryFactory create(javax.inject.Provider<ApiService> serviceProvider) {
    return new HomeRepositoryFactory(serviceProvider);
  }

  public static HomeRepository.HomeRepositoryImpl createInstance(ApiService service) {
    return new HomeRepository.HomeRepositoryImpl(service);
  }

  @Override
  public HomeRepository.HomeRepositoryImpl get() {
    return createInstance(serviceProvider.get());
  }
}
