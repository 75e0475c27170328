package com.weltalio.usecase;

import com.weltalio.account.SignUpRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new VerifyCodeUseCase on each get(). Its only dependency is
 * SignUpRepository, stored as signUpRepositoryProvider.
 */
public final class ProfileSourceFactory implements Provider<VerifyCodeUseCase> {


    private final Provider<SignUpRepository> signUpRepositoryProvider;

    public ProfileSourceFactory(Provider<SignUpRepository> signUpRepositoryProvider) {
        this.signUpRepositoryProvider = signUpRepositoryProvider;
    }

    public static ProfileSourceFactory create(Provider<SignUpRepository> signUpRepositoryProvider) {
        return new ProfileSourceFactory(signUpRepositoryProvider);
    }

    public static VerifyCodeUseCase newInstance(SignUpRepository signUpRepository) {
        return new VerifyCodeUseCase(signUpRepository);
    }

    @Override
    public VerifyCodeUseCase get() {
        return newInstance(signUpRepositoryProvider.get());
    }
}
