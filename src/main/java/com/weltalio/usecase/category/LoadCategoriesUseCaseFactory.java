/*
 * Provider for LoadCategoriesUseCase. create hands out one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new use case on every call.
 */
package com.weltalio.usecase.category;

public final class LoadCategoriesUseCaseFactory implements javax.inject.Provider {
  @Override
  public LoadCategoriesUseCase get() {
    return newInstance();
  }

  public static LoadCategoriesUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadCategoriesUseCase newInstance() {
    return new LoadCategoriesUseCase();
  }

  private static final class InstanceHolder {
    private static final LoadCategoriesUseCaseFactory INSTANCE = new LoadCategoriesUseCaseFactory();
  }
}
