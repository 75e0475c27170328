/*
 * Supplies MultiMessagePresenter instances for injection. get() reads a Context and a
 * GetMultiMessageTargetList from the stored providers on every call and builds a new presenter
 * with newInstance. create wraps two providers in a factory, and newInstance constructs a
 * presenter directly from ready dependencies.
 */
package com.weltalio.viewmodel;

import android.content.Context;

import com.weltalio.usecase.GetMultiMessageTargetList;

public final class MultiMessagePresenterFactory implements javax.inject.Provider<MultiMessagePresenter> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<GetMultiMessageTargetList> targetListUseCaseProvider;

    public MultiMessagePresenterFactory(javax.inject.Provider<Context> contextProvider,
                                        javax.inject.Provider<GetMultiMessageTargetList> targetListUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.targetListUseCaseProvider = targetListUseCaseProvider;
    }

    @Override
    public MultiMessagePresenter get() {
        // Each call yields a new presenter, so selection and list state live only in the instance
        // the caller keeps.
        return newInstance(contextProvider.get(), targetListUseCaseProvider.get());
    }

    public static MultiMessagePresenterFactory create(javax.inject.Provider<Context> contextProvider,
                                                      javax.inject.Provider<GetMultiMessageTargetList> targetListUseCaseProvider) {
        return new MultiMessagePresenterFactory(contextProvider, targetListUseCaseProvider);
    }

    public static MultiMessagePresenter newInstance(Context context, GetMultiMessageTargetList targetListUseCase) {
        return new MultiMessagePresenter(context, targetListUseCase);
    }
}
