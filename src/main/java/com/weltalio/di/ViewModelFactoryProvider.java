/*
 * Supplies ViewModelFactory instances: get() asks the creators provider for its map at call time
 * and hands it to provideFactory, which builds a new factory on every call. create and
 * provideFactory are static, so they can be used without an instance.
 */
package com.weltalio.di;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Provider<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators) {
    this.creators = creators;
  }

  @Override
  public ViewModelFactory get() {
    return provideFactory(creators.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators
  ) {
    return new ViewModelFactoryProvider(creators);
  }

  public static ViewModelFactory provideFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators
  ) {
    return new ViewModelFactory(creators);
  }
}
