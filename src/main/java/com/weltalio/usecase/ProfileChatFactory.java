package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.AccountRepository2;

import javax.inject.Provider;

/**
 * Provider that builds a new AccountVerificationUseCase on each get().
 */
public final class ProfileChatFactory implements Provider<AccountVerificationUseCase> {


    private final Provider<AccountRepository2> profileRepoProvider;
    private final Provider<AccountRepository> userRepoProvider;

    /**
     * The two repository types come in a fixed order: AccountRepository2 first, then
     * AccountRepository. Swapping the providers would not compile, since their types differ.
     */
    public ProfileChatFactory(Provider<AccountRepository2> accountRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider2) {
        this.profileRepoProvider = accountRepositoryProvider;
        this.userRepoProvider = accountRepositoryProvider2;
    }

    public static ProfileChatFactory create(Provider<AccountRepository2> accountRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider2) {
        return new ProfileChatFactory(accountRepositoryProvider, accountRepositoryProvider2);
    }

    public static AccountVerificationUseCase newInstance(AccountRepository2 accountRepository2, AccountRepository accountRepository) {
        return new AccountVerificationUseCase(accountRepository2, accountRepository);
    }

    @Override
    public AccountVerificationUseCase get() {
        return newInstance(profileRepoProvider.get(), userRepoProvider.get());
    }
}
