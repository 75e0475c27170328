package com.weltalio.account;

import com.weltalio.network.service.ApiService;

/**
 * get() builds a new HomeRepositoryImpl on each call from the provider's ApiService.
 */
public final class HomeRepositoryFactory implements f.a.a<HomeRepository.HomeRepositoryImpl> {
  private final f.a.a<ApiService> serviceProvider;

  public HomeRepositoryFactory(f.a.a<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static HomeRepositoryFactory create(f.a.a<ApiService> serviceProvider) {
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
