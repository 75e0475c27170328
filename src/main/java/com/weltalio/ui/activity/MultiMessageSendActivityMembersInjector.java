package com.weltalio.ui.activity;

import dagger.MembersInjector;

import com.weltalio.usecase.SendMessageUseCase;

public final class MultiMessageSendActivityMembersInjector implements MembersInjector<MultiMessageSendActivity> {
    public static void injectModel(MultiMessageSendActivity instance, SendMessageUseCase viewModel) {
        // Stores the send use case in postSendMultiMessage, whatever the method and parameter
        // names suggest.
        instance.postSendMultiMessage = viewModel;
    }
}
