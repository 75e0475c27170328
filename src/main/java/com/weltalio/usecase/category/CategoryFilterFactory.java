package com.weltalio.usecase.category;

import com.weltalio.account.HomeRepository;

public final class CategoryFilterFactory implements f.a.a {
  private final f.a.a<HomeRepository> repositoryProvider;

  public CategoryFilterFactory(f.a.a<HomeRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static CategoryFilterFactory create(f.a.a<HomeRepository> repositoryProvider_) {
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
