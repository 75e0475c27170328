/*
 * Builds the Retrofit from AppModule.provideGsonRetrofit, which uses getBaseUrl and the custom
 * lenient, null-serializing Gson. Its OkHttpClient and AppPrefs come from two providers resolved
 * on every get(); the static helper adds the non-null check.
 */
package com.weltalio.di;

import com.weltalio.prefs.AppPrefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GsonRetrofitFactory implements Provider<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppPrefs> appPreferencesProvider;

  public GsonRetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppPrefs> appPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static GsonRetrofitFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppPrefs> appPreferencesProvider) {
    return new GsonRetrofitFactory(module, okHttpClientProvider, appPreferencesProvider);
  }

  public static Retrofit provideGsonRetrofit(AppModule instance,
      OkHttpClient okHttpClient, AppPrefs appPref) {
    // Argument order matches the module method; a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonRetrofit(okHttpClient, appPref));
  }

  @Override
  public Retrofit get() {
    // No caching: the module creates a new Retrofit.Builder each time, so repeated calls give
    // separate instances.
    return provideGsonRetrofit(module, okHttpClientProvider.get(), appPreferencesProvider.get());
  }
}
