/*
 * Builds SignupVoiceGreetingPresenter instances for dependency injection. It keeps one Provider
 * for each constructor argument, and each get call pulls a value from every provider and passes
 * them to newInstance, so every call yields a new presenter. create and newInstance are static
 * shortcuts for building the factory and the presenter directly.
 */
package com.weltalio.viewmodel;

import android.content.Context;

import com.weltalio.usecase.FileUploadUseCase;
import com.weltalio.usecase.LoginUseCase;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SetUserBgImages;
import com.weltalio.usecase.SignUpCompleteUseCase;

import javax.inject.Provider;

public final class SignupVoiceGreetingPresenterFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<FileUploadUseCase> uploadVoiceProvider;
    private final Provider<SignUpCompleteUseCase> signupProvider;
    private final Provider<SetUserBgImages> updateBackgroundProvider;
    private final Provider<SendGreetingUseCase> greetingProvider;
    private final Provider<LoginUseCase> loginProvider;

    public SignupVoiceGreetingPresenterFactory(Provider<Context> contextProvider, Provider<FileUploadUseCase> uploadVoiceProvider, Provider<SignUpCompleteUseCase> signupProvider, Provider<SetUserBgImages> updateBackgroundProvider, Provider<SendGreetingUseCase> greetingProvider, Provider<LoginUseCase> loginProvider) {
        this.contextProvider = contextProvider;
        this.uploadVoiceProvider = uploadVoiceProvider;
        this.signupProvider = signupProvider;
        this.updateBackgroundProvider = updateBackgroundProvider;
        this.greetingProvider = greetingProvider;
        this.loginProvider = loginProvider;
    }

    public static SignupVoiceGreetingPresenterFactory create(Provider<Context> contextProvider, Provider<FileUploadUseCase> uploadVoiceProvider, Provider<SignUpCompleteUseCase> signupProvider, Provider<SetUserBgImages> updateBackgroundProvider, Provider<SendGreetingUseCase> greetingProvider, Provider<LoginUseCase> loginProvider) {
        return new SignupVoiceGreetingPresenterFactory(contextProvider, uploadVoiceProvider, signupProvider, updateBackgroundProvider, greetingProvider, loginProvider);
    }

    /**
     * The parameters are in the presenter constructor's own order, upload before signup, so they
     * can be passed through unchanged.
     */
    public static SignupVoiceGreetingPresenter newInstance(Context context, FileUploadUseCase uploadVoice, SignUpCompleteUseCase signup, SetUserBgImages updateBackground, SendGreetingUseCase greeting, LoginUseCase login) {
        return new SignupVoiceGreetingPresenter(context, uploadVoice, signup, updateBackground, greeting, login);
    }

    @Override
    public SignupVoiceGreetingPresenter get() {
        // The providers are queried in constructor order on every call; whether each one returns a
        // new or a shared object depends on how it is bound.
        return newInstance(this.contextProvider.get(), this.uploadVoiceProvider.get(), this.signupProvider.get(), this.updateBackgroundProvider.get(), this.greetingProvider.get(), this.loginProvider.get());
    }
}
