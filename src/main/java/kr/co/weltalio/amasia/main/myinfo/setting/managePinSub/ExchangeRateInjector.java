package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;

/**
 * Sets exchangeRate directly, so that field must stay visible to this package.
 */
public final class ExchangeRateInjector implements MembersInjector<ExchangeApplicationActivity> {
  public static void injectExchangeRate(ExchangeApplicationActivity instance,
      AppPrefs exchangeRate) {
    instance.exchangeRate = exchangeRate;
  }
}
