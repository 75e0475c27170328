package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new FileUploadUseCase on each get() from the current AccountRepository.
 */
public final class FileUploadUseCaseFactory implements Provider<FileUploadUseCase> {


    private final Provider<AccountRepository> userRepoProvider;

    public FileUploadUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.userRepoProvider = accountRepositoryProvider;
    }

    public static FileUploadUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new FileUploadUseCaseFactory(accountRepositoryProvider);
    }

    /**
     * Static shortcut for callers that already have the repository.
     */
    public static FileUploadUseCase newInstance(AccountRepository accountRepository) {
        return new FileUploadUseCase(accountRepository);
    }

    @Override
    public FileUploadUseCase get() {
        return newInstance(userRepoProvider.get());
    }
}
