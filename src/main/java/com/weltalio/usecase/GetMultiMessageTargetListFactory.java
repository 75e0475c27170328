/*
 * Connects a ChatRepository provider to GetMultiMessageTargetList construction. get() resolves the
 * repository and passes it to the static newInstance, which callers that already hold a
 * ChatRepository can use without building the factory.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new GetMultiMessageTargetList on each get() from the current
 * ChatRepository.
 */
public final class GetMultiMessageTargetListFactory implements Provider<GetMultiMessageTargetList> {


    /**
     * Kept for the factory's lifetime and read on each get(). It is not checked for null here, so
     * a null provider fails at get() rather than at construction.
     */
    private final Provider<ChatRepository> chatRepoProvider;

    public GetMultiMessageTargetListFactory(Provider<ChatRepository> chatRepositoryProvider) {
        this.chatRepoProvider = chatRepositoryProvider;
    }

    public static GetMultiMessageTargetListFactory create(Provider<ChatRepository> chatRepositoryProvider) {
        return new GetMultiMessageTargetListFactory(chatRepositoryProvider);
    }

    public static GetMultiMessageTargetList newInstance(ChatRepository chatRepository) {
        return new GetMultiMessageTargetList(chatRepository);
    }

    @Override
    public GetMultiMessageTargetList get() {
        return newInstance(chatRepoProvider.get());
    }
}
