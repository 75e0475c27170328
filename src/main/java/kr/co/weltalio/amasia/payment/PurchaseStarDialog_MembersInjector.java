/*
 * Fills a PurchaseStarDialog's three injected fields. Each injectMembers call takes one instance
 * from every provider, in the order star loader, purchase use case, user prefs, and stores them
 * through static helpers that write the target's package-visible fields directly.
 */
package kr.co.weltalio.amasia.payment;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetPurchaseStarsUseCase;
import com.weltalio.usecase.TradingPinVerifyUseCase;
import javax.inject.Provider;

public final class PurchaseStarDialog_MembersInjector implements dagger.MembersInjector<PurchaseStarDialog> {
  private final Provider<GetPurchaseStarsUseCase> starLoaderProvider;
  private final Provider<TradingPinVerifyUseCase> purchaseUseCaseProvider;
  private final Provider<UserPrefs> userStarStoreProvider;

  public PurchaseStarDialog_MembersInjector(Provider<GetPurchaseStarsUseCase> starLoaderProvider, Provider<TradingPinVerifyUseCase> purchaseUseCaseProvider, Provider<UserPrefs> userStarStoreProvider) {
    this.starLoaderProvider = starLoaderProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.userStarStoreProvider = userStarStoreProvider;
  }

  @Override
  public void injectMembers(PurchaseStarDialog instance) {
    injectStarLoader(instance, starLoaderProvider.get());
    injectPurchaseUseCase(instance, purchaseUseCaseProvider.get());
    // The UserPrefs instance ends up in the field userStarStore, even though the helper and its
    // parameter are named after user info.
    injectUserInfo(instance, userStarStoreProvider.get());
  }

  public static void injectStarLoader(PurchaseStarDialog instance, GetPurchaseStarsUseCase starLoader) {
    instance.starLoader = starLoader;
  }

  /**
   * The field called purchaseUseCase holds a TradingPinVerifyUseCase.
   */
  public static void injectPurchaseUseCase(PurchaseStarDialog instance, TradingPinVerifyUseCase purchaseUseCase) {
    instance.purchaseUseCase = purchaseUseCase;
  }

  public static void injectUserInfo(PurchaseStarDialog instance, UserPrefs userInfo) {
    // This is the only helper whose field name differs from its method name, so renaming either
    // side means keeping this assignment in step.
    instance.userStarStore = userInfo;
  }
}
