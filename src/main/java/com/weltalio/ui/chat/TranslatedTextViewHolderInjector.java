package com.weltalio.ui.chat;

import dagger.MembersInjector;

import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetTranslationUseCase;

public final class TranslatedTextViewHolderInjector implements MembersInjector<TranslatedTextViewHolder> {

    public TranslatedTextViewHolderInjector(){
    }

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
