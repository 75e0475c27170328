package com.weltalio.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelFactoryInjector implements MembersInjector<ErrorHandlingFragment> {
    public static void injectViewModelFactory(ErrorHandlingFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        // Writes the factory straight into the field of the given ErrorHandlingFragment.
        instance.viewModelFactory = viewModelFactory;
    }
}
