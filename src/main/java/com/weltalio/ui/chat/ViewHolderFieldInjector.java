/*
 * Dagger members injector that sets the userPref field of a ChatListViewHolder. injectMembers asks
 * the provider for a UserPrefs on each call and hands it to the static injectSender, which writes
 * the field directly.
 */
package com.weltalio.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.UserPrefs;

public final class ViewHolderFieldInjector implements MembersInjector<ChatListViewHolder> {
    private final Provider<UserPrefs> userPrefProvider;

    public ViewHolderFieldInjector(Provider<UserPrefs> userPrefProvider) {
        this.userPrefProvider = userPrefProvider;
    }

    @Override
    public void injectMembers(ChatListViewHolder instance) {
        injectSender(instance, userPrefProvider.get());
    }

    public static void injectSender(ChatListViewHolder instance,UserPrefs userPrefs) {
        instance.userPref = userPrefs;
    }
}
