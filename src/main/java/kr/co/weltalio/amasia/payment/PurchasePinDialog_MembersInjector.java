/*
 * Fills PurchasePinDialog's two @Inject fields. Each injectMembers call takes one instance from
 * each provider, the pin loader first and the user prefs second, and writes them through static
 * helpers that assign the target's package-visible fields directly.
 */
package kr.co.weltalio.amasia.payment;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetPurchasePins;
import javax.inject.Provider;

public final class PurchasePinDialog_MembersInjector implements dagger.MembersInjector<PurchasePinDialog> {
  private final Provider<GetPurchasePins> pinLoaderProvider;
  private final Provider<UserPrefs> userInfoProvider;

  public PurchasePinDialog_MembersInjector(Provider<GetPurchasePins> pinLoaderProvider, Provider<UserPrefs> userInfoProvider) {
    this.pinLoaderProvider = pinLoaderProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public void injectMembers(PurchasePinDialog instance) {
    // get() is called on every injectMembers call, so each injection asks the provider afresh.
    injectPinLoader(instance, pinLoaderProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static void injectPinLoader(PurchasePinDialog instance, GetPurchasePins pinLoader) {
    instance.pinLoader = pinLoader;
  }

  public static void injectUserInfo(PurchasePinDialog instance, UserPrefs userInfo) {
    instance.userInfo = userInfo;
  }
}
