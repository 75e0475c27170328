/*
 * Sends chat system events and a session login over AppSocket as plain JSONObjects, without the
 * device and app fields that ChatSocket adds. None of the methods checks the connection or queues
 * for a reconnect: each request goes straight to AppSocket and is then logged.
 */
package com.weltalio.socket;

import com.weltalio.deeplink.ChatViewType;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.util.Logger;

import kr.co.weltalio.amasia.session.UserSession;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class SystemSocket {
    private final AppSocket appSocket;
    private final UserPrefs userPref;

    public SystemSocket(
            final AppSocket appSocket,
            final UserPrefs userPref
    ) {
        this.appSocket = appSocket;
        this.userPref = userPref;
    }

    // 채팅방 배경화면 변경
    @SneakyThrows
    public final void sendBackgroundColor(
            final String channelId,
            final String color,
            final ChatViewType type
    ) {
        // The type string is the path of the given ChatViewType, so the event subtype follows the
        // view type passed in.
        final JSONObject object = new JSONObject();
        object.put("message", color);
        object.put("type", type.getPath());
        object.put("channelId", channelId);
        appSocket.request("chat_system", object);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = SystemSocket.class.getSimpleName();
        logger.logJson(simpleName, "changeChatBackgroundColor", object);
    }

    @SneakyThrows
    public final void sendSessionRefresh() {
        // With no auth token, null or empty, the method returns before building anything, so a
        // signed-out user sends no login.
        final CharSequence authToken = userPref.getAuthToken();
        if (authToken == null || authToken.length() == 0) {
            return;
        }
        final JSONObject object = new JSONObject();
        object.put("userId", userPref.getUserId());
        object.put("deviceToken", UserSession.getInstance().getDeviceToken());
        appSocket.request("chatSocketLogin", object);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = SystemSocket.class.getSimpleName();
        logger.logJson(simpleName, "sessionRefresh", object);
    }

    /**
     * @param blockUserId : 차단 상대방
     * @param blocked     : 차단 여부
     */
    @SneakyThrows
    public final void sendUserBlockState(final String blockUserId, boolean blocked) {
        // Builds the channel id male-first, in the same order as ChatSocket's maleId and femaleId:
        // a female user "10" blocking "20" gets "20_10". The blocked user is put as sender and the
        // current user as receiver, and message is "true" or "false".
        String str;
        if (userPref.isGenderFemale()) {
            str = blockUserId + '_' + userPref.getUserId();
        } else {
            str = userPref.getUserId() + '_' + blockUserId;
        }
        final JSONObject object = new JSONObject();
        object.put("message", String.valueOf(blocked));
        object.put("type", "system_blocked");
        object.put("senderId", blockUserId);
        object.put("receiverId", userPref.getUserId());
        object.put("channelId", str);
        appSocket.request("chat_system", object);
        final Logger logger = Logger.INSTANCE;
        final String simpleName = SystemSocket.class.getSimpleName();
        logger.logJson(simpleName, "userBlockState", object);
    }
}
