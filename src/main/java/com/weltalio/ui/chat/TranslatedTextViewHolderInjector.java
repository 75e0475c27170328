/*
 * Fills the three injected fields of TranslatedTextViewHolder from Dagger providers. injectMembers
 * takes one value from each provider and writes it through a static setter. The setters can also
 * be called on their own to set a single field.
 */
package com.weltalio.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetTranslationUseCase;

public final class TranslatedTextViewHolderInjector implements MembersInjector<TranslatedTextViewHolder> {
    private final Provider<ChatPrefs> chatPrefProvider;
    private final Provider<GetTranslationUseCase> postTranslateProvider;
    private final Provider<UserPrefs> prefsProvider;

    @Override
    public void injectMembers(TranslatedTextViewHolder instance) {
        // get is called on each provider at every injection, so what a holder receives depends on
        // how each provider is scoped.
        setChatPref(instance, chatPrefProvider.get());
        setPostTranslate(instance, postTranslateProvider.get());
        setPrefs(instance, prefsProvider.get());
    }

    public TranslatedTextViewHolderInjector(Provider<ChatPrefs> chatPrefProvider, Provider<GetTranslationUseCase> postTranslateProvider, Provider<UserPrefs> prefsProvider){
        this.chatPrefProvider = chatPrefProvider;
        this.postTranslateProvider = postTranslateProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Assigns the public field directly, which works because the holder's injected fields are
     * public.
     */
    public static void setChatPref(TranslatedTextViewHolder instance, ChatPrefs instanceToInject){
        instance.chatPref = instanceToInject;
    }
    public static void setPostTranslate(TranslatedTextViewHolder instance, GetTranslationUseCase instanceToInject){
        instance.postTranslate = instanceToInject;
    }
    public static void setPrefs(TranslatedTextViewHolder instance, UserPrefs instanceToInject){
        instance.prefs = instanceToInject;
    }
}
