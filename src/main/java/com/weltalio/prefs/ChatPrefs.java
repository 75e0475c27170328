/*
 * Caches chat lists per channel id as JSON and translations keyed by their original text, both in
 * the "reign_chat" preferences file, and reads the lists back with Gson.
 */
package com.weltalio.prefs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import kr.co.weltalio.amasia.model.ChatListModel;

public final class ChatPrefs extends BasePrefs {
    public ChatPrefs(@NonNull Context context) {
        super(context, "reign_chat");
    }

    public void saveChatList(String channelId, ChatListModel chatListModel) {
        // ChatListModel is not one of the typed values, so put stores it as JSON; a null model
        // writes nothing.
        put(channelId, chatListModel);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ChatListModel getChatList(String channelId) {
        String chatListModel = getPrefs().getString(channelId, null);
        return chatListModel != null ? new Gson().fromJson(chatListModel, ChatListModel.class) : null;
    }

    public void saveTranslation(String originText, String translateText) {
        put(originText, translateText);
    }

    public boolean hasTranslation(String originText) {
        String result = getPrefString(originText, null);
        // A stored empty translation counts as absent, and getTranslation returns an empty string
        // in that case as well as when nothing is stored.
        if (result == null || result.isEmpty()) {
            return false;
        }
        return true;
    }

    public String getTranslation(String originText) {
        String translateText = getPrefString(originText, null);
        return translateText == null ? "" : translateText;
    }
}
