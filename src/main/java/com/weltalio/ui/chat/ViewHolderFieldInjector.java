package com.weltalio.ui.chat;

import c.a;

import com.weltalio.prefs.UserPrefs;

public final class ViewHolderFieldInjector implements a<ChatListViewHolder> {
    /**
     * Assigns userPrefs to the holder's userPref field, replacing any earlier value.
     */
    public static void injectSender(ChatListViewHolder instance,UserPrefs userPrefs) {
        instance.userPref = userPrefs;
    }
}
