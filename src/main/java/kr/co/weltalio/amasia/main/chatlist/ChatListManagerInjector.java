package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.ChatListUseCase;

/**
 * Field setters that fill the manager's userApi and cache during injection.
 */
public final class ChatListManagerInjector implements dagger.MembersInjector<ChatListManager> {
    public static void injectUserApi(ChatListManager instance, ChatListUseCase userApi) {
        instance.userApi = userApi;
    }

    public static void injectCache(ChatListManager instance, UserPrefs cache) {
        instance.cache = cache;
    }
}
