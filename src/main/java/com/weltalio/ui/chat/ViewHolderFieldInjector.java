package com.weltalio.ui.chat;

import dagger.MembersInjector;

import com.weltalio.prefs.UserPrefs;

public final class ViewHolderFieldInjector implements MembersInjector<ChatListViewHolder> {
    /**
     * Assigns userPrefs to the holder's userPref field, replacing any earlier value.
     */
    public static void injectSender(ChatListViewHolder instance,UserPrefs userPrefs) {
        instance.userPref = userPrefs;
    }
}
