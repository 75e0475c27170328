package com.weltalio.viewmodel;

import android.content.Context;

import com.weltalio.usecase.GetMultiMessageTargetListUseCase;

/**
 * Builds MultiMessagePresenter. get() fetches both held arguments each time and always constructs
 * a new presenter, so nothing is cached here.
 */
public final class MultiMessagePresenterFactory implements f.a.a<MultiMessagePresenter> {
    private final f.a.a<Context> contextProvider;

    private final f.a.a<GetMultiMessageTargetListUseCase> targetListUseCaseProvider;

    public MultiMessagePresenterFactory(f.a.a<Context> contextProvider,
                                        f.a.a<GetMultiMessageTargetListUseCase> targetListUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.targetListUseCaseProvider = targetListUseCaseProvider;
    }

    @Override
    public MultiMessagePresenter get() {
        return newInstance(contextProvider.get(), targetListUseCaseProvider.get());
    }

    public static MultiMessagePresenterFactory create(f.a.a<Context> contextProvider,
                                                      f.a.a<GetMultiMessageTargetListUseCase> targetListUseCaseProvider) {
        return new MultiMessagePresenterFactory(contextProvider, targetListUseCaseProvider);
    }

    /**
     * Static construction path that skips the held arguments. It takes a context and a use case
     * directly.
     */
    public static MultiMessagePresenter newInstance(Context context, GetMultiMessageTargetListUseCase targetListUseCase) {
        return new MultiMessagePresenter(context, targetListUseCase);
    }
}
