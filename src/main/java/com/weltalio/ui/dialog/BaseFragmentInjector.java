package com.weltalio.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseFragmentInjector implements MembersInjector<ActionBottomSheet> {
    public static void injectViewModelFactory(ActionBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        // Writes the factory straight into the field of the given ActionBottomSheet.
        instance.viewModelFactory = viewModelFactory;
    }
}
