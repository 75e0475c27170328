package com.weltalio.account;

import com.weltalio.network.service.IlrangService;

/**
 * get() builds a new HomeRepositoryImpl on each call from the provider's IlrangService.
 */
public final class HomeRepositoryFactory implements f.a.a<HomeRepository.HomeRepositoryImpl> {
  private final f.a.a<IlrangService> serviceProvider;

  public HomeRepositoryFactory(f.a.a<IlrangService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static HomeRepositoryFactory create(f.a.a<IlrangService> serviceProvider) {
    return new HomeRepositoryFactory(serviceProvider);
  }

  public static HomeRepository.HomeRepositoryImpl createInstance(IlrangService service) {
    return new HomeRepository.HomeRepositoryImpl(service);
  }

  @Override
  public HomeRepository.HomeRepositoryImpl get() {
    return createInstance(serviceProvider.get());
  }
}
