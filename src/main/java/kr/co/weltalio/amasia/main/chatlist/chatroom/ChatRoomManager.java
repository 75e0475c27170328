package kr.co.weltalio.amasia.main.chatlist.chatroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide record of the chat rooms that still have unread messages, by channel id.
 */
public class ChatRoomManager {
    private static ChatRoomManager instance = null;

    private final Set<String> unreadChannelIds = new HashSet<>();

    private ChatRoomManager() {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static ChatRoomManager getInstance() {
        if (instance == null)
            instance = new ChatRoomManager();
        return instance;
    }

    public void clearUnread(String channelId) {
        unreadChannelIds.remove(channelId);
    }

    public void clear() {
        unreadChannelIds.clear();
    }
}
