/*
 * Builds JSON payloads for one-to-one chat and publisher-room events and sends them as named
 * requests over the shared AppSocket. Every payload starts from createBaseJson, which adds
 * platform, app version, attribution id, an emulator flag and the device id; each method then adds
 * its own keys. The join, leave and publisher-text methods check the connection first, and when it
 * is down they queue the same payload in a listener and start a connect. The chat message senders
 * skip that check and send at once. joinChat or joinSecretChat must run before the chat_message
 * and chat_system senders, because those read the stored channelId and receiverId, which are empty
 * strings until a join.
 */
package com.weltalio.socket;

import com.appsflyer.AppsFlyerLib;
import com.weltalio.AppFlavor;
import com.weltalio.GlobalApplication;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.util.Logger;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppSocket.Listener with an empty onReady, so the deferred sends rely only on the
 * anonymous listeners the room methods add.
 */
public final class ChatSocket implements AppSocket.Listener {
    private final AppSocket appSocket;
    private final UserPrefs userPref;
    private final String deviceId;
    /**
     * Channel from the last joinChat or joinSecretChat; the message senders that take no channelId
     * argument read it.
     */
    private String channelId;
    /**
     * Other party from the last join; chat messages send it as receiverId, while
     * sendExpiredMessage sends it as senderId.
     */
    private String receiverId;

    public ChatSocket(
            final AppSocket appSocket,
            final UserPrefs userPref,
            final String deviceId
    ) {
        this.appSocket = appSocket;
        this.userPref = userPref;
        this.deviceId = deviceId;
        // Both start empty, so a message sent before any join carries "" for channelId and
        // receiverId.
        this.channelId = "";
        this.receiverId = "";
    }

    @Override
    public void onReady(final com.github.nkzawa.socketio.client.Socket socket) {
    }

    /**
     * Returns a new object on each call, so payloads never share state; callers add their own keys
     * after these, and a later put with the same key would overwrite a base field.
     */
    private JSONObject createBaseJson() throws JSONException {
        final JSONObject object = new JSONObject();
        object.put("platform", AppFlavor.INSTANCE.getStoreName());
        // The version is a fixed literal, so it changes only when this line is edited.
        object.put("app_version", "328");
        object.put("appsflyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(GlobalApplication.Companion.getInstance()));
        // An x86-family JVM architecture is taken as a virtual-device hint: "x86_64" or "i686"
        // gives "true" and "aarch64" gives "false". The match is case-sensitive, and the flag is
        // stored as a string, not a boolean.
        final String host = System.getProperty("os.arch");
        object.put("isVirtualDevice",
                String.valueOf(kotlin.text.StringsKt.contains(
                        host, "i686", false) || kotlin.text.StringsKt.contains(host, "x86", false)
                )
        );
        object.put("deviceId", deviceId);

        return object;
    }

    // 채팅방 입장
    @SneakyThrows
    public final void joinChat(
            final String channelId,
            final String receiverId,
            int defaultPin
    ) {
        // Stored before sending, so later message methods target this room even while the join
        // request still waits for a connection.
        this.channelId = channelId;
        this.receiverId = receiverId;
        final JSONObject object = createBaseJson();
        object.put("channelId", channelId);
        object.put("userId", userPref.getUserId());
        // The ids are ordered by gender, not by sender: for a female user "A" and receiver "B",
        // maleId is "B" and femaleId is "A"; a male user gets the reverse.
        object.put("maleId", userPref.isGenderFemale() ? receiverId : userPref.getUserId());
        object.put("femaleId", userPref.isGenderFemale() ? userPref.getUserId() : receiverId);
        object.put("token", userPref.getAuthToken());
        object.put("defaultPin", defaultPin);
        // Apart from the log tags, this flag is the only difference from joinSecretChat's payload;
        // both use the chat_join event.
        object.put("isSecret", false);

        // 접속상태 확인
        final Logger logger = Logger.INSTANCE;
        final String className = ChatSocket.class.getName();
        logger.logMessage(className, "join", "isConnected : " + appSocket.isConnected());
        // When connected, the request is sent at once. Otherwise the payload built above is sent
        // later from a listener's onReady, the socket is connected, and the log tag gets a
        // "-reconnect" suffix.
        if (appSocket.isConnected()) {
            // 접속상태 확인 - 1) 접속 완료시
            appSocket.request("chat_join", object);
            final String simpleName = ChatSocket.class.getSimpleName();
            logger.logJson(simpleName, "join", object);
        } else {
            // 접속상태 확인 - 2) 접속 중
            appSocket.addListener(new AppSocket.Listener() {
                @Override
                public void onReady(final com.github.nkzawa.socketio.client.Socket socket) {
                    // The captured payload was built when joinChat ran, so the token and ids sent
                    // are those of that call, not of the time of reconnect.
                    appSocket.request("chat_join", object);
                    final Logger logger = Logger.INSTANCE;
                    final String simpleName = ChatSocket.this.getClass().getSimpleName();
                    logger.logJson(simpleName, "join-reconnect", object);
                }
            });
            // The listener is added before connect, so it is already registered when the
            // connection attempt starts.
            appSocket.connect();
        }
    }

    // 채팅 퇴장
    @SneakyThrows
    public final void leaveChat(final String channelId) {
        // Leaves the given channel, which may differ from the stored one. The stored channelId and
        // receiverId are not cleared, so message methods keep targeting the last joined room.
        final JSONObject object = createBaseJson();
        object.put("channelId", channelId);
        object.put("userId", userPref.getUserId());

        // 접속상태 확인
        final Logger logger = Logger.INSTANCE;
        final String className = ChatSocket.class.getName();
        logger.logMessage(className, "leave", "isConnected : " + appSocket.isConnected());
        if (appSocket.isConnected()) {
            // 접속상태 확인 - 1) 접속 완료시
            appSocket.request("chatRoomLeave", object);
            final String simpleName = ChatSocket.class.getSimpleName();
            logger.logJson(simpleName, "leave", object);
        } else {
            // 접속상태 확인 - 2) 접속 중
            appSocket.connect();
            // Unlike the join methods, this branch starts connect before it adds the listener.
            appSocket.addListener(new AppSocket.Listener() {
                @Override
                public void onReady(final com.github.nkzawa.socketio.client.Socket socket) {
                    appSocket.request("chatRoomLeave", object);
                    final Logger logger = Logger.INSTANCE;
                    final String simpleName = ChatSocket.this.getClass().getSimpleName();
                    logger.logJson(simpleName, "leave-reconnect", object);
                }
            });
        }
    }

    /**
     * Joins a publisher's post room, whose id is the publisher id plus "_room" (publisher "p42"
     * gives "p42_room"). leavePublisherRoom builds the id the same way, so both calls must receive
     * the same publisherId. Neither method touches the stored channelId or receiverId.
     */
    @SneakyThrows
    public final void joinPublisherRoom(final String publisherId) {
        final JSONObject object = createBaseJson();
        object.put("roomId", publisherId + "_room");

        // 접속상태 확인
        final Logger logger = Logger.INSTANCE;
        final String className = ChatSocket.class.getName();
        logger.logMessage(className, "publisherJoin", "isConnected : " + appSocket.isConnected());
        if (appSocket.isConnected()) {
            // 접속상태 확인 - 1) 접속 완료시
            appSocket.request("publisher_post_join", object);
            final String simpleName = ChatSocket.class.getSimpleName();
            logger.logJson(simpleName, "publisherJoin", object);
        } else {
            // 접속상태 확인 - 2) 접속 중
            appSocket.addListener(new AppSocket.Listener() {
                @Override
                public void onReady(final com.github.nkzawa.socketio.client.Socket socket) {
                    appSocket.request("publisher_post_join", object);
                    final Logger logger = Logger.INSTANCE;
                    final String simpleName = ChatSocket.this.getClass().getSimpleName();
                    logger.logJson(simpleName, "publisherJoin-reconnect", object);
                }
            });
            appSocket.connect();
        }
    }

    /**
     * Mirrors joinPublisherRoom with the publisher_post_leave event; on a disconnected socket it
     * queues the leave and connects, so a leave can itself open a connection.
     */
    @SneakyThrows
    public final void leavePublisherRoom(final String publisherId) {

        final JSONObject object = createBaseJson();
        object.put("roomId", publisherId + "_room");

        // 접속상태 확인
        final Logger logger = Logger.INSTANCE;
        final String className = ChatSocket.class.getName();
        logger.logMessage(className, "publisherLeave", "isConnected : " + appSocket.isConnected());
        if (appSocket.isConnected()) {
            // 접속상태 확인 - 1) 접속 완료시
            appSocket.request("publisher_post_leave", object);
            final String simpleName = ChatSocket.class.getSimpleName();
            logger.logJson(simpleName, "publisherLeave", object);
        } else {
            // 접속상태 확인 - 2) 접속 중
            appSocket.addListener(new AppSocket.Listener() {
                @Override
                public void onReady(final com.github.nkzawa.socketio.client.Socket socket) {
                    appSocket.request("publisher_post_leave", object);
                    final Logger logger = Logger.INSTANCE;
                    final String simpleName = ChatSocket.this.getClass().getSimpleName();
                    logger.logJson(simpleName, "publisherLeave-reconnect", object);
                }
            });
            appSocket.connect();
        }
    }

    /**
     * Posts text to a publisher room under the caller's userId rather than the stored user. Unlike
     * chat messages it carries no token, channel or pin, and like the join methods it queues the
     * post and connects when offline.
     */
    @SneakyThrows
    public final void sendPublisherText(
            final String message,
            final String type,
            final String userId
    ) {
        final JSONObject object = createBaseJson();
        object.put("userId", userId);
        object.put("message", message);
        object.put("type", type);
        // 접속상태 확인
        final Logger logger = Logger.INSTANCE;
        final String className = ChatSocket.class.getName();
        logger.logMessage(className, "publisherSendText", "isConnected : " + appSocket.isConnected());
        if (appSocket.isConnected()) {
            // 접속상태 확인 - 1) 접속 완료시
            appSocket.request("publisher_post", object);
            final String simpleName = ChatSocket.class.getSimpleName();
            logger.logJson(simpleName, "publisherSendText", object);
        } else {
            // 접속상태 확인 - 2) 접속 중
            appSocket.addListener(new AppSocket.Listener() {
                @Override
                public void onReady(final com.github.nkzawa.socketio.client.Socket socket) {
                    appSocket.request("publisher_post", object);
                    final Logger logger = Logger.INSTANCE;
                    final String simpleName = ChatSocket.this.getClass().getSimpleName();
                    logger.logJson(simpleName, "publisherSendText-reconnect", object);
                }
            });
            appSocket.connect();
        }
    }

    // 살짝톡, 채팅방 입장
    @SneakyThrows
    public final void joinSecretChat(
            final String channelId,
            final String receiverId,
            int defaultPin
    ) {
        // Stores the same room state as joinChat, so messages sent after a secret join go to this
        // channel and receiver.
        this.channelId = channelId;
        this.receiverId = receiverId;
        final JSONObject object = createBaseJson();
        object.put("channelId", channelId);
        object.put("userId", userPref.getUserId());
        object.put("maleId", userPref.isGenderFemale() ? receiverId : userPref.getUserId());
        object.put("femaleId", userPref.isGenderFemale() ? userPref.getUserId() : receiverId);
        object.put("token", userPref.getAuthToken());
        object.put("defaultPin", defaultPin);
        // Only this flag and the log tags set this payload apart from joinChat's.
        object.put("isSecret", true);

        // 접속상태 확인
        final Logger logger = Logger.INSTANCE;
        final String className = ChatSocket.class.getName();
        logger.logMessage(className, "secretJoin", "isConnected : " + appSocket.isConnected());
        if (appSocket.isConnected()) {
            // 접속상태 확인 - 1) 접속 완료시
            appSocket.request("chat_join", object);
            final String simpleName = ChatSocket.class.getSimpleName();
            logger.logJson(simpleName, "secretJoin", object);
        } else {
            // 접속상태 확인 - 2) 접속 중
            appSocket.addListener(new AppSocket.Listener() {
                @Override
                public void onReady(final com.github.nkzawa.socketio.client.Socket socket) {
                    appSocket.request("chat_join", object);
                    final Logger logger = Logger.INSTANCE;
                    final String simpleName = ChatSocket.this.getClass().getSimpleName();
                    logger.logJson(simpleName, "secretJoin-reconnect", object);
                }
            });
            appSocket.connect();
        }
    }

    // pin 변경 메시지 전송
    @SneakyThrows
    public final void sendChangeChatPin(final int message, int pin) {
        // Sends a system_pin chat message to the stored room, with sentTime as the device clock in
        // epoch milliseconds. There is no connection check here, so the request goes straight to
        // AppSocket whatever its state.
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        // The int is sent as its decimal string (5 becomes "5"), while pin stays a number.
        object.put("message", String.valueOf(message));
        object.put("type", "system_pin");
        object.put("token", userPref.getAuthToken());
        object.put("senderId", userPref.getUserId());
        object.put("receiverId", receiverId);
        object.put("channelId", channelId);
        object.put("gender", userPref.getGenderCode());
        object.put("sentTime", epoch);
        final UserModel user = userPref.getUser();
        // With no stored user the value is null, which org.json's put treats as removing the key,
        // so the payload then has no nickname.
        object.put("nickname", user != null ? user.getNickname() : null);
        object.put("pin", pin);

        final Logger logger = Logger.INSTANCE;
        // The log tag is the payload's class name, JSONObject, not ChatSocket.
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendChangeChatPin", object);
        // Logged before sending, the reverse of the order in the room methods.
        appSocket.request("chat_message", object);
    }

    @SneakyThrows
    public final void sendEmoticon(
            final String channelId,
            final String code,
            int pin
    ) {
        // Takes channelId as an argument instead of using the stored one, but still sends the
        // stored receiverId. It also adds the session deviceToken, which the pin, gift, image,
        // voice and star messages do not.
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        object.put("message", code);
        object.put("type", "emoticon");
        object.put("token", userPref.getAuthToken());
        object.put("deviceToken", UserSession.getInstance().getDeviceToken());
        object.put("senderId", userPref.getUserId());
        object.put("receiverId", receiverId);
        object.put("channelId", channelId);
        object.put("gender", userPref.getGenderCode());
        object.put("sentTime", epoch);
        final UserModel user = userPref.getUser();
        object.put("nickname", user != null ? user.getNickname() : null);
        object.put("pin", pin);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendEmoticon", object);
        appSocket.request("chat_message", object);
    }

    @SneakyThrows
    public final void sendExpiredMessage(final String messageId) {
        // Reports a message id as expired through chat_system with the roles swapped: the stored
        // receiverId is the sender and the current user is the receiver. No token, gender,
        // nickname or pin is added.
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        object.put("message", messageId);
        object.put("type", "system_expired");
        object.put("senderId", receiverId);
        object.put("receiverId", userPref.getUserId());
        object.put("channelId", channelId);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendExpiredMessage", object);
        appSocket.request("chat_system", object);
    }

    @SneakyThrows
    public final void sendGift(int pin, final String giftJson) {
        // giftJson is put as a string, so the gift travels as JSON text inside the message field,
        // not as a nested object; image and voice work the same way.
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        object.put("message", giftJson);
        object.put("type", "gift");
        object.put("token", userPref.getAuthToken());
        object.put("senderId", userPref.getUserId());
        object.put("receiverId", receiverId);
        object.put("channelId", channelId);
        object.put("gender", userPref.getGenderCode());
        object.put("sentTime", epoch);
        final UserModel user = userPref.getUser();
        object.put("nickname", user != null ? user.getNickname() : null);
        object.put("pin", pin);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendGift", object);
        appSocket.request("chat_message", object);
    }

    public final void sendImage(int pin, final String imageJson) throws JSONException {
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        object.put("message", imageJson);
        object.put("type", "photo");
        object.put("token", userPref.getAuthToken());
        object.put("senderId", userPref.getUserId());
        object.put("receiverId", receiverId);
        object.put("channelId", channelId);
        object.put("gender", userPref.getGenderCode());
        object.put("sentTime", epoch);
        final UserModel user = userPref.getUser();
        object.put("nickname", user != null ? user.getNickname() : null);
        object.put("pin", pin);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendImage", object);
        appSocket.request("chat_message", object);
    }

    @SneakyThrows
    public final void sendVoice(int pin, final String voiceJson) {
        // Mirrors sendImage with type voice. The log tag sendRecordedVoiceMessage differs from the
        // method name, so search the logs for that tag.
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        object.put("message", voiceJson);
        object.put("type", "voice");
        object.put("token", userPref.getAuthToken());
        object.put("senderId", userPref.getUserId());
        object.put("receiverId", receiverId);
        object.put("channelId", channelId);
        object.put("gender", userPref.getGenderCode());
        object.put("sentTime", epoch);
        final UserModel user = userPref.getUser();
        object.put("nickname", user != null ? user.getNickname() : null);
        object.put("pin", pin);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendRecordedVoiceMessage", object);
        appSocket.request("chat_message", object);
    }

    @SneakyThrows
    public final void sendStar(final int message, int pin) {
        // Same shape as sendChangeChatPin with type system_star; the int message is sent as its
        // decimal string.
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        object.put("message", String.valueOf(message));
        object.put("type", "system_star");
        object.put("token", userPref.getAuthToken());
        object.put("senderId", userPref.getUserId());
        object.put("receiverId", receiverId);
        object.put("channelId", channelId);
        object.put("gender", userPref.getGenderCode());
        object.put("sentTime", epoch);
        final UserModel user = userPref.getUser();
        object.put("nickname", user != null ? user.getNickname() : null);
        object.put("pin", pin);

        final Logger logger = Logger.INSTANCE;
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendStar", object);
        appSocket.request("chat_message", object);
    }

    @SneakyThrows
    public final void sendText(
            final String channelId,
            final String message,
            int pin,
            boolean isBlocked
    ) {
        // Like sendEmoticon, this takes channelId as an argument and adds deviceToken, while the
        // receiver is still the stored one.
        final long epoch = System.currentTimeMillis();
        final JSONObject object = createBaseJson();
        object.put("message", message);
        object.put("type", "text");
        object.put("token", userPref.getAuthToken());
        object.put("deviceToken", UserSession.getInstance().getDeviceToken());
        object.put("senderId", userPref.getUserId());
        object.put("receiverId", receiverId);
        object.put("channelId", channelId);
        object.put("gender", userPref.getGenderCode());
        object.put("sentTime", epoch);
        // The pin is forced to 0 when the session's blockedUserIds contains the session user's own
        // id; otherwise the caller's pin is sent. For example, pin 3 with the own id listed sends
        // 0.
        if (!UserSession.getInstance().blockedUserIds.contains(UserSession.getInstance().user.getUserId())) {
            object.put("pin", pin);
        } else {
            object.put("pin", 0);
        }
        final UserModel user = userPref.getUser();
        object.put("nickname", user != null ? user.getNickname() : null);
        // The key is added only when true, so an unblocked message has no isBlocked key at all
        // rather than false.
        if (isBlocked) {
            object.put("isBlocked", true);
        }

        final Logger logger = Logger.INSTANCE;
        final String simpleName = object.getClass().getSimpleName();
        logger.logJson(simpleName, "sendText", object);
        appSocket.request("chat_message", object);
    }
}
