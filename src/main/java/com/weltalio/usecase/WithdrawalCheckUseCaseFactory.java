/*
 * Supplies WithdrawalCheckUseCase objects to the injection graph: create and the constructor store
 * a UserRepository provider, and get() asks that provider for a repository and passes it to
 * newInstance, which calls the use case constructor directly.
 */
package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new WithdrawalCheckUseCase on each get(). roomRepoProvider holds a
 * UserRepository provider.
 */
public final class WithdrawalCheckUseCaseFactory implements Provider<WithdrawalCheckUseCase> {


    private final Provider<UserRepository> roomRepoProvider;

    public WithdrawalCheckUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.roomRepoProvider = userRepositoryProvider;
    }

    public static WithdrawalCheckUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new WithdrawalCheckUseCaseFactory(userRepositoryProvider);
    }

    public static WithdrawalCheckUseCase newInstance(UserRepository userRepository) {
        return new WithdrawalCheckUseCase(userRepository);
    }

    @Override
    public WithdrawalCheckUseCase get() {
        // The repository is fetched on each get() call, not in the constructor, so each use case
        // receives whatever the provider returns at that moment.
        return newInstance(
               roomRepoProvider.get());
    }
}
