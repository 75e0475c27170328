/*
 * Bridges a ChatRepository provider to GiftListUseCase construction: get() asks the provider for a
 * repository, then newInstance wraps it in a new GiftListUseCase.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new GiftListUseCase on each get() from the current ChatRepository.
 */
public final class GiftListUseCaseFactory implements Provider<GiftListUseCase> {


    /**
     * Final and set once by the constructor; create is only a static route to that constructor.
     */
    private final Provider<ChatRepository> chatRepoProvider;

    public GiftListUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider) {
        this.chatRepoProvider = chatRepositoryProvider;
    }

    public static GiftListUseCaseFactory create(Provider<ChatRepository> chatRepositoryProvider) {
        return new GiftListUseCaseFactory(chatRepositoryProvider);
    }

    public static GiftListUseCase newInstance(ChatRepository chatRepository) {
        return new GiftListUseCase(chatRepository);
    }

    @Override
    public GiftListUseCase get() {
        return newInstance(chatRepoProvider.get());
    }
}
