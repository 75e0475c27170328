package com.weltalio.ui.dialog;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.viewmodel.FindAccountViewModel;

/**
 * Fills the prefs and view-model fields of an EmailVerifyFragment directly, one static method per
 * field.
 */
public final class DialogDependencyInjector implements MembersInjector<EmailVerifyFragment> {
    public static void injectCache(EmailVerifyFragment instance, AppPrefs cache) {
        instance.appPref = cache;
    }

    public static void injectViewModel(EmailVerifyFragment instance, FindAccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
