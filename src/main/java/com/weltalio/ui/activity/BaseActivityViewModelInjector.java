/*
 * Gives a BaseActivity its view model factory: injectMembers takes one factory from the provider
 * and passes it to the static injectViewModelFactory. Until this runs, getViewModelFactory()
 * returns null, so screens inject before building a ViewModelProvider.
 */
package com.weltalio.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityViewModelInjector implements MembersInjector<BaseActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseActivityViewModelInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // The provider is asked on each call, so each activity gets whatever factory it supplies
        // then.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BaseActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        // BaseActivity keeps the factory private; its setter stores it for getViewModelFactory().
        instance.setViewModelFactory(viewModelFactory);
    }
}
