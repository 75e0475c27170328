/*
 * Fills the postSendMultiMessage field of MultiMessageSendActivity for Dagger. The constructor
 * stores a provider, and injectMembers asks it for a SendMultiMessageUseCase and passes that to
 * the static setter.
 */
package com.weltalio.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.usecase.SendMultiMessageUseCase;

public final class MultiMessageSendActivityMembersInjector implements MembersInjector<MultiMessageSendActivity> {
    private final Provider<SendMultiMessageUseCase> postSendMultiMessageProvider;

    public MultiMessageSendActivityMembersInjector(Provider<SendMultiMessageUseCase> postSendMultiMessageProvider) {
        this.postSendMultiMessageProvider = postSendMultiMessageProvider;
    }

    @Override
    public void injectMembers(MultiMessageSendActivity instance) {
        // Calls get() once per injection, so each injected activity receives whatever the provider
        // returns at that moment.
        injectModel(instance, postSendMultiMessageProvider.get());
    }

    public static void injectModel(MultiMessageSendActivity instance, SendMultiMessageUseCase viewModel) {
        instance.postSendMultiMessage = viewModel;
    }
}
