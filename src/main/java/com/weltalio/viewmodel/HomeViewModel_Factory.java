/*
 * Builds HomeViewModel instances from three injected Providers. get pulls one use case from each
 * provider and constructs through newHomeViewModel, while create and newHomeViewModel are static
 * entry points for building the factory or the view model directly.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.category.GetHomeData;
import com.weltalio.usecase.category.GetNoticeData;
import com.weltalio.usecase.category.LoadCategoriesUseCase;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<GetHomeData> homeDataProvider;

  private final Provider<LoadCategoriesUseCase> homeCategoryProvider;

  private final Provider<GetNoticeData> noticeDataProvider;

  public HomeViewModel_Factory(Provider<GetHomeData> homeDataProvider,
      Provider<LoadCategoriesUseCase> homeCategoryProvider,
      Provider<GetNoticeData> noticeDataProvider) {
    this.homeDataProvider = homeDataProvider;
    this.homeCategoryProvider = homeCategoryProvider;
    this.noticeDataProvider = noticeDataProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider again, so whether two view models share a use case depends on
    // how the providers are scoped.
    return newHomeViewModel(homeDataProvider.get(), homeCategoryProvider.get(), noticeDataProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<GetHomeData> homeDataProvider,
      Provider<LoadCategoriesUseCase> homeCategoryProvider,
      Provider<GetNoticeData> noticeDataProvider) {
    return new HomeViewModel_Factory(homeDataProvider, homeCategoryProvider, noticeDataProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the three use cases itself.
   */
  public static HomeViewModel newHomeViewModel(GetHomeData getHomeData,
      LoadCategoriesUseCase getHomeCategory, GetNoticeData getNoticeData) {
    return new HomeViewModel(getHomeData, getHomeCategory, getNoticeData);
  }
}
