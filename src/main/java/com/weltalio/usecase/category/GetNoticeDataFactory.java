/*
 * Supplies GetNoticeData objects in the same way GetHomeDataFactory supplies GetHomeData, from a
 * HomeRepository provider that get() resolves and hands to newInstance on each call.
 */
package com.weltalio.usecase.category;

import com.weltalio.account.HomeRepository;

public final class GetNoticeDataFactory implements javax.inject.Provider<GetNoticeData> {
  private final javax.inject.Provider<HomeRepository> repositoryProvider;

  public GetNoticeDataFactory(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static GetNoticeDataFactory create(javax.inject.Provider<HomeRepository> repositoryProvider_) {
    return new GetNoticeDataFactory(repositoryProvider_);
  }

  public static GetNoticeData newInstance(HomeRepository repository) {
    return new GetNoticeData(repository);
  }

  @Override
  public GetNoticeData get() {
    // No instance is kept, so every call builds a new GetNoticeData.
    return newInstance(repositoryProvider.get());
  }
}
