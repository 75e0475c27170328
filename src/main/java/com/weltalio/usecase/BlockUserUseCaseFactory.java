/*
 * Holds one UserRepository provider and reads nothing from it until get(), which pulls a
 * repository and passes it to newInstance. newInstance also builds the use case directly for a
 * caller that already holds a repository; create only wraps the constructor.
 */
package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new BlockUserUseCase on each get(). roomRepoProvider supplies a
 * UserRepository.
 */
public final class BlockUserUseCaseFactory implements Provider<BlockUserUseCase> {


    private final Provider<UserRepository> roomRepoProvider;

    public BlockUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.roomRepoProvider = userRepositoryProvider;
    }

    public static BlockUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new BlockUserUseCaseFactory(userRepositoryProvider);
    }

    public static BlockUserUseCase newInstance(UserRepository userRepository) {
        return new BlockUserUseCase(userRepository);
    }

    @Override
    public BlockUserUseCase get() {
        return newInstance(
               roomRepoProvider.get());
    }
}
