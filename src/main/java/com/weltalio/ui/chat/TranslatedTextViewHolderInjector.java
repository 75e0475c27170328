package com.weltalio.ui.chat;

import c.a;

import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetTranslationUseCase;

public final class TranslatedTextViewHolderInjector implements a<TranslatedTextViewHolder> {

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
