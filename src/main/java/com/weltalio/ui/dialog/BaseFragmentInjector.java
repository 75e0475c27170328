/*
 * Acts as a Dagger MembersInjector that fills the viewModelFactory field of an ActionBottomSheet;
 * injectMembers takes a value from the provider on each call and hands it to the static setter.
 */
package com.weltalio.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector implements MembersInjector<ActionBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ActionBottomSheet instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The setter is public and static, so a caller that already holds a factory can set the field
     * without a provider.
     */
    public static void injectViewModelFactory(ActionBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
