/*
 * Builds the Retrofit that AppModule.provideApiRetrofit configures, taking its OkHttpClient and
 * AppPrefs from two providers. get() and direct callers share the static helper, which adds the
 * non-null check.
 */
package com.weltalio.di;

import com.weltalio.prefs.AppPrefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiRetrofitFactory implements Provider<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppPrefs> appPreferencesProvider;

  public ApiRetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppPrefs> appPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static ApiRetrofitFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppPrefs> appPreferencesProvider) {
    return new ApiRetrofitFactory(module, okHttpClientProvider, appPreferencesProvider);
  }

  /**
   * Arguments reach the module in the same order; a null result becomes a NullPointerException
   * instead of being returned.
   */
  public static Retrofit provideApiRetrofit(AppModule instance,
      OkHttpClient okHttpClient, AppPrefs appPref) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(okHttpClient, appPref));
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on each call, and the module creates a new Retrofit.Builder each
    // time, so repeated calls give separate Retrofit objects.
    return provideApiRetrofit(module, okHttpClientProvider.get(), appPreferencesProvider.get());
  }
}
