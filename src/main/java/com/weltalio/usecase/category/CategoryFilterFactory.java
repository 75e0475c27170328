package com.weltalio.usecase.category;

import com.weltalio.account.HomeRepository;

public final class CategoryFilterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<HomeRepository> repositoryProvider;

  public CategoryFilterFactory(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static CategoryFilterFactory create(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    return new CategoryFilterFactory(repositoryProvider_);
  }

  public static GetNoticeData newInstance(HomeRepository repository) {
    return new GetNoticeData(repository);
  }

  @Override
  public GetNoticeData get() {
    return newInstance(repositoryProvider.get());
  }
}
