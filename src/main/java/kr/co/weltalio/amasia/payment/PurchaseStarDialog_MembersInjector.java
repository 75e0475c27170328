package kr.co.weltalio.amasia.payment;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetPurchaseStarsUseCase;
import com.weltalio.usecase.TradingPinVerifyUseCase;

public final class PurchaseStarDialog_MembersInjector implements dagger.MembersInjector<PurchaseStarDialog> {
  public static void injectStarLoader(PurchaseStarDialog instance, GetPurchaseStarsUseCase starLoader) {
    instance.starLoader = starLoader;
  }

  public static void injectPurchaseUseCase(PurchaseStarDialog instance, TradingPinVerifyUseCase purchaseUseCase) {
    instance.purchaseUseCase = purchaseUseCase;
  }

  public static void injectUserInfo(PurchaseStarDialog instance, UserPrefs userInfo) {
    instance.userInfo = userInfo;
  }
}
