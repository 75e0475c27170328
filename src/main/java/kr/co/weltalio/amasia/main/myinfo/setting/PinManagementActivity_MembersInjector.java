package kr.co.weltalio.amasia.main.myinfo.setting;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.usecase.CertGuideUseCase;

public final class PinManagementActivity_MembersInjector implements MembersInjector<PinManagementActivity> {
    /**
     * Stores the AppPrefs in currencyConverter and replaces any earlier value.
     */
    public static void injectHandler(PinManagementActivity pinManagementActivity, AppPrefs appPrefs) {
        pinManagementActivity.currencyConverter = appPrefs;
    }

    /**
     * Stores the CertGuideUseCase in serviceHelper and replaces any earlier value.
     */
    public static void injectService(PinManagementActivity pinManagementActivity, CertGuideUseCase certGuideUseCase) {
        pinManagementActivity.serviceHelper = certGuideUseCase;
    }
}
