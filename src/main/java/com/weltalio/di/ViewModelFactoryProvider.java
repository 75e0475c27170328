package com.weltalio.di;

import androidx.lifecycle.ViewModel;

import f.a.a;

import java.util.Map;

/**
 * Supplies a ViewModelFactory backed by the creators map.
 */
public final class ViewModelFactoryProvider implements a<ViewModelFactory> {
  private final a<Map<Class<? extends ViewModel>, a<ViewModel>>> creators;

  public ViewModelFactoryProvider(
      a<Map<Class<? extends ViewModel>, a<ViewModel>>> creators) {
    this.creators = creators;
  }

  @Override
  public ViewModelFactory get() {
    // Reads the map each call and wraps it in a new ViewModelFactory; nothing is cached here.
    return provideFactory(creators.get());
  }

  public static ViewModelFactoryProvider create(
      a<Map<Class<? extends ViewModel>, a<ViewModel>>> creators
  ) {
    return new ViewModelFactoryProvider(creators);
  }

  public static ViewModelFactory provideFactory(Map<Class<? extends ViewModel>, a<ViewModel>> creators
  ) {
    return new ViewModelFactory(creators);
  }
}
