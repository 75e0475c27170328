/*
 * Creates SignupViewModel instances for dependency injection from four use-case providers. Each
 * get call asks every provider for an instance and passes the four to the constructor in a fixed
 * order: signup completion, background images, greeting, login. newInstance takes the same order
 * for callers that already hold the use cases.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.LoginUseCase;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SetUserBgImages;
import com.weltalio.usecase.SignUpCompleteUseCase;

public final class SignupViewModelFactory implements javax.inject.Provider {
    /**
     * Providers are stored unresolved and queried only in get, so building the factory creates no
     * use case.
     */
    private final javax.inject.Provider<SignUpCompleteUseCase> signupUseCaseProvider;
    private final javax.inject.Provider<SetUserBgImages> updateBackgroundProvider;
    private final javax.inject.Provider<SendGreetingUseCase> greetingMessageProvider;
    private final javax.inject.Provider<LoginUseCase> loginProvider;

    public SignupViewModelFactory(javax.inject.Provider<SignUpCompleteUseCase> signupUseCaseProvider, javax.inject.Provider<SetUserBgImages> updateBackgroundProvider, javax.inject.Provider<SendGreetingUseCase> greetingMessageProvider, javax.inject.Provider<LoginUseCase> loginProvider) {
        this.signupUseCaseProvider = signupUseCaseProvider;
        this.updateBackgroundProvider = updateBackgroundProvider;
        this.greetingMessageProvider = greetingMessageProvider;
        this.loginProvider = loginProvider;
    }

    /**
     * Static wrapper over the constructor with the same parameter order.
     */
    public static SignupViewModelFactory create(javax.inject.Provider<SignUpCompleteUseCase> signupUseCaseProvider, javax.inject.Provider<SetUserBgImages> updateBackgroundProvider, javax.inject.Provider<SendGreetingUseCase> greetingMessageProvider, javax.inject.Provider<LoginUseCase> loginProvider) {
        return new SignupViewModelFactory(signupUseCaseProvider, updateBackgroundProvider, greetingMessageProvider, loginProvider);
    }

    public static SignupViewModel newInstance(SignUpCompleteUseCase signupUseCase, SetUserBgImages updateBackground, SendGreetingUseCase greetingMessage, LoginUseCase login) {
        return new SignupViewModel(signupUseCase, updateBackground, greetingMessage, login);
    }

    /**
     * Returns a new view model on every call, and nothing is cached.
     */
    @Override
    public SignupViewModel get() {
        return newInstance(signupUseCaseProvider.get(), updateBackgroundProvider.get(), greetingMessageProvider.get(), loginProvider.get());
    }
}
