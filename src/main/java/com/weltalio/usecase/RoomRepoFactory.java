package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new BlockUserUseCase on each get(). roomRepoProvider supplies a
 * UserRepository.
 */
public final class RoomRepoFactory implements Provider<BlockUserUseCase> {


    private final Provider<UserRepository> roomRepoProvider;

    public RoomRepoFactory(Provider<UserRepository> userRepositoryProvider) {
        this.roomRepoProvider = userRepositoryProvider;
    }

    public static RoomRepoFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new RoomRepoFactory(userRepositoryProvider);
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
