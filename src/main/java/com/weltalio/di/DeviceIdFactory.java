/*
 * Supplies the device id string by resolving a Context and calling AppModule.provideDeviceId. That
 * method already maps a missing ANDROID_ID to an empty string, so the non-null check here passes
 * in that case.
 */
package com.weltalio.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Provider<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DeviceIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DeviceIdFactory create(AppModule module, Provider<Context> contextProvider) {
    return new DeviceIdFactory(module, contextProvider);
  }

  public static String provideDeviceId(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(context));
  }

  @Override
  public String get() {
    // The Context is resolved again on each call and nothing is cached.
    return provideDeviceId(module, contextProvider.get());
  }
}
