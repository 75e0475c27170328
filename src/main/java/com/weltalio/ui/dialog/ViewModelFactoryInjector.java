package com.weltalio.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import c.a;

public final class ViewModelFactoryInjector implements a<ErrorHandlingFragment> {
    public static void injectViewModelFactory(ErrorHandlingFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        // Writes the factory straight into the field of the given ErrorHandlingFragment.
        instance.viewModelFactory = viewModelFactory;
    }
}
