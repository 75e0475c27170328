package com.weltalio.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.usecase.SendMessageUseCase2;

public final class MultiMessageSendActivityMembersInjector implements MembersInjector<MultiMessageSendActivity> {
    private final Provider<SendMessageUseCase2> postSendMultiMessageProvider;

    public MultiMessageSendActivityMembersInjector(Provider<SendMessageUseCase2> postSendMultiMessageProvider) {
        this.postSendMultiMessageProvider = postSendMultiMessageProvider;
    }

    @Override
    public void injectMembers(MultiMessageSendActivity instance) {
        injectModel(instance, postSendMultiMessageProvider.get());
    }

    public static void injectModel(MultiMessageSendActivity instance, SendMessageUseCase2 viewModel) {
        // Stores the send use case in postSendMultiMessage, whatever the method and parameter
        // names suggest.
        instance.postSendMultiMessage = viewModel;
    }
}
