/*
 * Supplies GetHomeData objects: create or the constructor stores a HomeRepository provider, and
 * get() pulls a repository from it and passes it to newInstance, which calls the GetHomeData
 * constructor directly.
 */
package com.weltalio.usecase.category;

import com.weltalio.account.HomeRepository;

public final class GetHomeDataFactory implements javax.inject.Provider<GetHomeData> {
  private final javax.inject.Provider<HomeRepository> repositoryProvider;

  public GetHomeDataFactory(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static GetHomeDataFactory create(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    return new GetHomeDataFactory(repositoryProvider_);
  }

  public static GetHomeData newInstance(HomeRepository repository) {
    return new GetHomeData(repository);
  }

  @Override
  public GetHomeData get() {
    // The repository is resolved per call rather than once at construction.
    return newInstance(repositoryProvider.get());
  }
}
