/*
 * Builds the OkHttpClient from AppModule.provideOkHttpClient, resolving four inputs on every
 * get(): user preferences, Context, device id and app preferences. The interceptor installed by
 * the module reads these objects on each request, so the same UserPrefs and AppPrefs instances
 * captured here decide the header values for that client's whole lifetime.
 */
package com.weltalio.di;

import android.content.Context;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final AppModule module;

  private final Provider<UserPrefs> userPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed as any Provider of String; the value passed becomes the deviceId header, so this must be
   * the device id binding, such as DeviceIdFactory.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AppPrefs> appPreferencesProvider;

  public OkHttpClientFactory(AppModule module,
      Provider<UserPrefs> userPreferencesProvider, Provider<Context> contextProvider,
      Provider<String> deviceIdProvider, Provider<AppPrefs> appPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<UserPrefs> userPreferencesProvider, Provider<Context> contextProvider,
      Provider<String> deviceIdProvider, Provider<AppPrefs> appPreferencesProvider) {
    // Providers must be passed in this order, which matches the parameter order of
    // provideOkHttpClient.
    return new OkHttpClientFactory(module, userPreferencesProvider, contextProvider, deviceIdProvider, appPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      UserPrefs userPref, Context context, String deviceId, AppPrefs appPref) {
    // A null from the module becomes a NullPointerException via Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(userPref, context, deviceId, appPref));
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new OkHttpClient with its own interceptor; nothing is cached here.
    return provideOkHttpClient(module, userPreferencesProvider.get(), contextProvider.get(), deviceIdProvider.get(), appPreferencesProvider.get());
  }
}
