package com.weltalio.usecase.category;

import com.weltalio.account.HomeRepository;

public final class CategoryViewModelFactory implements javax.inject.Provider {
  private final javax.inject.Provider<HomeRepository> repositoryProvider;

  public CategoryViewModelFactory(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static CategoryViewModelFactory create(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    return new CategoryViewModelFactory(repositoryProvider_);
  }

  public static GetHomeData newInstance(HomeRepository repository) {
    return new GetHomeData(repository);
  }

  @Override
  public GetHomeData get() {
    return newInstance(repositoryProvider.get());
  }
}
