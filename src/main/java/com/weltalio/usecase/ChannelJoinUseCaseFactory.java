package com.weltalio.usecase;

import com.weltalio.account.BlockChecker;
import com.weltalio.account.ChatRepository;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new ChannelJoinUseCase on each get(). It resolves the chat repository,
 * the block checker and the user prefs per call.
 */
public final class ChannelJoinUseCaseFactory implements Provider<ChannelJoinUseCase> {


    private final Provider<ChatRepository> chatRepoProvider;
    private final Provider<BlockChecker> blockRepoProvider;
    private final Provider<UserPrefs> userPrefsProvider;

    public ChannelJoinUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider, Provider<BlockChecker> blockRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        this.chatRepoProvider = chatRepositoryProvider;
        this.blockRepoProvider = blockRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static ChannelJoinUseCaseFactory create(Provider<ChatRepository> chatRepositoryProvider, Provider<BlockChecker> blockRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        return new ChannelJoinUseCaseFactory(chatRepositoryProvider, blockRepositoryProvider, userPrefsProvider);
    }

    /**
     * blockRepoProvider holds a BlockChecker provider. The argument order follows the
     * ChannelJoinUseCase constructor.
     */
    public static ChannelJoinUseCase newInstance(ChatRepository chatRepository, BlockChecker blockRepository, UserPrefs userPrefs) {
        return new ChannelJoinUseCase(chatRepository, blockRepository, userPrefs);
    }

    @Override
    public ChannelJoinUseCase get() {
        return newInstance(chatRepoProvider.get(), blockRepoProvider.get(), userPrefsProvider.get());
    }
}
