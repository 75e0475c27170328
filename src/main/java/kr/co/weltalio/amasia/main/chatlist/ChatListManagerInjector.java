/*
 * Supplies ChatListManager's GetRoomList and UserPrefs fields through Dagger's MembersInjector.
 * injectMembers takes one value from each Provider and writes it through the static setters,
 * userApi first and cache second.
 */
package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetRoomList;
import javax.inject.Provider;

public final class ChatListManagerInjector implements dagger.MembersInjector<ChatListManager> {
    private final Provider<GetRoomList> userApiProvider;
    private final Provider<UserPrefs> cacheProvider;

    public ChatListManagerInjector(Provider<GetRoomList> userApiProvider, Provider<UserPrefs> cacheProvider) {
        this.userApiProvider = userApiProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(ChatListManager instance) {
        injectUserApi(instance, userApiProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works from within the same package.
     */
    public static void injectUserApi(ChatListManager instance, GetRoomList userApi) {
        instance.userApi = userApi;
    }

    public static void injectCache(ChatListManager instance, UserPrefs cache) {
        instance.cache = cache;
    }
}
