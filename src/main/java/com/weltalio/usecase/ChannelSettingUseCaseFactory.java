/*
 * Holds one ChatRepository provider and resolves it only inside get(), so each call hands
 * newInstance whatever repository the provider returns then. create only wraps the constructor,
 * and newInstance builds the use case from a repository the caller already holds.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new ChannelSettingUseCase on each get(). Its only dependency is the
 * ChatRepository provider.
 */
public final class ChannelSettingUseCaseFactory implements Provider<ChannelSettingUseCase> {


    private final Provider<ChatRepository> chatRepoProvider;

    public ChannelSettingUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider) {
        this.chatRepoProvider = chatRepositoryProvider;
    }

    public static ChannelSettingUseCaseFactory create(Provider<ChatRepository> chatRepositoryProvider) {
        return new ChannelSettingUseCaseFactory(chatRepositoryProvider);
    }

    public static ChannelSettingUseCase newInstance(ChatRepository chatRepository) {
        return new ChannelSettingUseCase(chatRepository);
    }

    @Override
    public ChannelSettingUseCase get() {
        return newInstance(chatRepoProvider.get());
    }
}
