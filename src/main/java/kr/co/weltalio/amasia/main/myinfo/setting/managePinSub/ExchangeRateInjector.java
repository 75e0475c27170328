/*
 * Dagger members injector that copies the AppPrefs from its provider into
 * ExchangeApplicationActivity's exchangeRate field, which the activity reads for its currency
 * conversion.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;

public final class ExchangeRateInjector implements MembersInjector<ExchangeApplicationActivity> {
  private final Provider<AppPrefs> exchangeRateProvider;

  public ExchangeRateInjector(Provider<AppPrefs> exchangeRateProvider) {
    this.exchangeRateProvider = exchangeRateProvider;
  }

  @Override
  public void injectMembers(ExchangeApplicationActivity instance) {
    injectExchangeRate(instance, exchangeRateProvider.get());
  }

  /**
   * The static form lets a caller inject a given AppPrefs without a provider; the direct
   * assignment needs exchangeRate to be package-visible.
   */
  public static void injectExchangeRate(ExchangeApplicationActivity instance,
      AppPrefs exchangeRate) {
    instance.exchangeRate = exchangeRate;
  }
}
