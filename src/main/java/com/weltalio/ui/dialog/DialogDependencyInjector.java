/*
 * Acts as a Dagger MembersInjector that fills the appPref and viewModel fields of an
 * EmailVerifyFragment from two providers. injectMembers reads each provider once per call,
 * preferences first and then the FindAccountViewModel, and passes each value to its own static
 * setter.
 */
package com.weltalio.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.viewmodel.FindAccountViewModel;

public final class DialogDependencyInjector implements MembersInjector<EmailVerifyFragment> {
    private final Provider<AppPrefs> appPrefProvider;
    private final Provider<FindAccountViewModel> viewModelProvider;

    public DialogDependencyInjector(Provider<AppPrefs> appPrefProvider, Provider<FindAccountViewModel> viewModelProvider) {
        this.appPrefProvider = appPrefProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(EmailVerifyFragment instance) {
        injectCache(instance, appPrefProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Each setter is public and static, so a caller holding a value can set one field without
     * going through the providers.
     */
    public static void injectCache(EmailVerifyFragment instance, AppPrefs cache) {
        instance.appPref = cache;
    }

    public static void injectViewModel(EmailVerifyFragment instance, FindAccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
