/*
 * Fills IntroActivity's config field with an AppPrefs taken from a provider. injectMembers asks
 * the provider for a value on each call. injectConfig assigns a given instance directly and can be
 * called on its own.
 */
package kr.co.weltalio.amasia.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;

public final class IntroActivityMembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<AppPrefs> configProvider;

  public IntroActivityMembersInjector(Provider<AppPrefs> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(IntroActivity instance, AppPrefs config) {
    instance.config = config;
  }
}
