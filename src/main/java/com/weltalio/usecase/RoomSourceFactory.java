package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new WithdrawalCheckUseCase on each get(). roomRepoProvider holds a
 * UserRepository provider.
 */
public final class RoomSourceFactory implements Provider<WithdrawalCheckUseCase> {


    private final Provider<UserRepository> roomRepoProvider;

    public RoomSourceFactory(Provider<UserRepository> userRepositoryProvider) {
        this.roomRepoProvider = userRepositoryProvider;
    }

    public static RoomSourceFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new RoomSourceFactory(userRepositoryProvider);
    }

    public static WithdrawalCheckUseCase newInstance(UserRepository userRepository) {
        return new WithdrawalCheckUseCase(userRepository);
    }

    @Override
    public WithdrawalCheckUseCase get() {
        return newInstance(
               roomRepoProvider.get());
    }
}
