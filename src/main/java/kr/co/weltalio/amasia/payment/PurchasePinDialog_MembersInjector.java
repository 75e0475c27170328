package kr.co.weltalio.amasia.payment;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetPurchasePins;

public final class PurchasePinDialog_MembersInjector implements dagger.MembersInjector<PurchasePinDialog> {
  public static void injectPinLoader(PurchasePinDialog instance, GetPurchasePins pinLoader) {
    instance.pinLoader = pinLoader;
  }

  public static void injectUserInfo(PurchasePinDialog instance, UserPrefs userInfo) {
    instance.userInfo = userInfo;
  }
}
