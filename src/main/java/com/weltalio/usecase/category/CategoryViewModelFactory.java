package com.weltalio.usecase.category;

import com.weltalio.account.HomeRepository;

public final class CategoryViewModelFactory implements f.a.a {
  private final f.a.a<HomeRepository> repositoryProvider;

  public CategoryViewModelFactory(f.a.a<HomeRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static CategoryViewModelFactory create(f.a.a<HomeRepository> repositoryProvider_) {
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
