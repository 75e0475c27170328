package com.weltalio.viewmodel;

import com.weltalio.usecase.LoginUseCase;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SetUserBgImages;
import com.weltalio.usecase.SignupCompleteUseCase;

/**
 * Builds a SignupViewModel, resolving each of its four use cases from its provider on every get
 * call.
 */
public final class SignupViewModelFactory implements f.a.a {
    private final f.a.a<SignupCompleteUseCase> signupUseCaseProvider;
    private final f.a.a<SetUserBgImages> updateBackgroundProvider;
    private final f.a.a<SendGreetingUseCase> greetingMessageProvider;
    private final f.a.a<LoginUseCase> loginProvider;

    public SignupViewModelFactory(f.a.a<SignupCompleteUseCase> signupUseCaseProvider, f.a.a<SetUserBgImages> updateBackgroundProvider, f.a.a<SendGreetingUseCase> greetingMessageProvider, f.a.a<LoginUseCase> loginProvider) {
        this.signupUseCaseProvider = signupUseCaseProvider;
        this.updateBackgroundProvider = updateBackgroundProvider;
        this.greetingMessageProvider = greetingMessageProvider;
        this.loginProvider = loginProvider;
    }

    public static SignupViewModelFactory create(f.a.a<SignupCompleteUseCase> signupUseCaseProvider, f.a.a<SetUserBgImages> updateBackgroundProvider, f.a.a<SendGreetingUseCase> greetingMessageProvider, f.a.a<LoginUseCase> loginProvider) {
        return new SignupViewModelFactory(signupUseCaseProvider, updateBackgroundProvider, greetingMessageProvider, loginProvider);
    }

    /**
     * Argument order must match the SignupViewModel constructor: signup, background images,
     * greeting, then login.
     */
    public static SignupViewModel newInstance(SignupCompleteUseCase signupUseCase, SetUserBgImages updateBackground, SendGreetingUseCase greetingMessage, LoginUseCase login) {
        return new SignupViewModel(signupUseCase, updateBackground, greetingMessage, login);
    }

    @Override
    public SignupViewModel get() {
        // Each get creates a new view model with freshly resolved dependencies.
        return newInstance(signupUseCaseProvider.get(), updateBackgroundProvider.get(), greetingMessageProvider.get(), loginProvider.get());
    }
}
