/*
 * Supplies VerifyCodeUseCase objects through javax.inject.Provider: get() resolves the stored
 * provider and passes the repository to newInstance, which wraps it in a new VerifyCodeUseCase.
 */
package com.weltalio.usecase;

import com.weltalio.account.SignUpRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new VerifyCodeUseCase on each get(). Its only dependency is
 * SignUpRepository, stored as signUpRepositoryProvider.
 */
public final class VerifyCodeUseCaseFactory implements Provider<VerifyCodeUseCase> {


    private final Provider<SignUpRepository> signUpRepositoryProvider;

    public VerifyCodeUseCaseFactory(Provider<SignUpRepository> signUpRepositoryProvider) {
        this.signUpRepositoryProvider = signUpRepositoryProvider;
    }

    public static VerifyCodeUseCaseFactory create(Provider<SignUpRepository> signUpRepositoryProvider) {
        return new VerifyCodeUseCaseFactory(signUpRepositoryProvider);
    }

    /**
     * Static route for callers that already hold a SignUpRepository; get() uses it as well.
     */
    public static VerifyCodeUseCase newInstance(SignUpRepository signUpRepository) {
        return new VerifyCodeUseCase(signUpRepository);
    }

    @Override
    public VerifyCodeUseCase get() {
        // Nothing is cached, so each call resolves the provider again and returns a distinct use
        // case.
        return newInstance(signUpRepositoryProvider.get());
    }
}
