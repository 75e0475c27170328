/*
 * Fills two of PinManagementActivity's fields from providers. injectMembers takes a value from
 * each provider at call time, writing the AppPrefs into currencyConverter and the CertGuideUseCase
 * into serviceHelper. The static helpers each set one field and can also be called directly. The
 * fields stay unset until injection runs, so the activity must be injected before it reads them.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.usecase.CertGuideUseCase;

public final class PinManagementActivity_MembersInjector implements MembersInjector<PinManagementActivity> {
    private final Provider<AppPrefs> currencyConverterProvider;
    private final Provider<CertGuideUseCase> serviceHelperProvider;

    public PinManagementActivity_MembersInjector(Provider<AppPrefs> currencyConverterProvider, Provider<CertGuideUseCase> serviceHelperProvider) {
        this.currencyConverterProvider = currencyConverterProvider;
        this.serviceHelperProvider = serviceHelperProvider;
    }

    @Override
    public void injectMembers(PinManagementActivity instance) {
        injectHandler(instance, currencyConverterProvider.get());
        injectService(instance, serviceHelperProvider.get());
    }

    public static void injectHandler(PinManagementActivity pinManagementActivity, AppPrefs appPrefs) {
        pinManagementActivity.currencyConverter = appPrefs;
    }

    public static void injectService(PinManagementActivity pinManagementActivity, CertGuideUseCase certGuideUseCase) {
        pinManagementActivity.serviceHelper = certGuideUseCase;
    }
}
