/*
 * Part of the app's server stand-in (StandInServer): the chat server's real-time side, started and
 * stopped with it. An AMQP 0-9-1 broker (Apache Qpid Broker-J, in memory, in this JVM) and a
 * Socket.IO 1.x server (netty-socketio, the protocol of the app's nkzawa 0.6 client), each on a
 * free port of 127.0.0.1; hello.json hands them out as chat_server and amqp_server ("host:port",
 * which AppRabbitMq puts into its amqp:// URI), startup as "amqp" (Settings.amqpKey, the broker's
 * only user). What the app emits (ChatSocket, SystemSocket) is checked against the store, stored
 * (rooms and messages through Chats, pins and stars on the members) and relayed as AppRabbitMq
 * consumes it: JSON with "socket_type" published to each member's fanout exchange (named by the
 * user id, bound to "{userId}_queue", both declared here as the app declares them, so messages wait
 * for a member who is away). Socket events go back for log-in checks, suspensions and publisher
 * posts.
 */
package com.hobby2.talk.standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import org.apache.qpid.server.SystemLauncher;
import org.apache.qpid.server.SystemLauncherListener;
import org.apache.qpid.server.model.Port;
import org.apache.qpid.server.model.SystemConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Realtime {
    private interface Event {
        void on(SocketIOClient client, JsonObject body) throws IOException;
    }

    private static final Gson GSON = new Gson();
    private final Store store;
    private final Chats chats;
    private final SystemLauncher broker = new SystemLauncher(new SystemLauncherListener.DefaultSystemLauncherListener() {
        @Override
        public void onContainerResolve(SystemConfig<?> config) {
            system = config;
        }
    });
    private SystemConfig<?> system;
    private final SocketIOServer io;
    private final Connection connection;
    private Channel amqp;

    Realtime(StandInServer server) throws Exception {
        store = server.store;
        chats = server.chats;
        String[] key = server.settings.amqpKey.split(":", 2);
        String config = Json.obj("name", "standin", "modelVersion", "9.0",
                "authenticationproviders", List.of(Json.obj("name", "plain", "type", "Plain",
                        "secureOnlyMechanisms", List.of(),
                        "users", List.of(Json.obj("name", key[0], "password", key[1], "type", "managed")))),
                "ports", List.of(Json.obj("name", "AMQP", "port", 0, "bindingAddress", "127.0.0.1",
                        "threadPoolSize", 2, "numberOfSelectors", 1,
                        "authenticationProvider", "plain", "virtualhostaliases", List.of(
                                Json.obj("name", "nameAlias", "type", "nameAlias"),
                                Json.obj("name", "defaultAlias", "type", "defaultAlias")))),
                "virtualhostnodes", List.of(Json.obj("name", "default", "type", "Memory",
                        "defaultVirtualHostNode", "true", "virtualHostInitialConfiguration", "{\"type\":\"Memory\",\"connectionThreadPoolSize\":2,\"numberOfSelectors\":1}"))).toString();
        broker.startup(Map.of("type", "Memory", SystemConfig.STARTUP_LOGGED_TO_SYSTEM_OUT, false,
                SystemConfig.QPID_WORK_DIR, System.getProperty("java.io.tmpdir"), // nothing is written there
                SystemConfig.INITIAL_CONFIGURATION_LOCATION,
                "data:;base64," + Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8))));
        int amqpPort = 0;
        for (Port<?> port : ((org.apache.qpid.server.model.Broker<?>) system.getContainer()).getPorts())
            amqpPort = port.getBoundPort();
        ConnectionFactory factory = new ConnectionFactory();
        factory.setUri("amqp://" + server.settings.amqpKey + "@127.0.0.1:" + amqpPort);
        connection = factory.newConnection("stand-in chat server");
        amqp = connection.createChannel();

        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            c.setPort(free.getLocalPort());
        }
        c.setBossThreads(1);
        c.setWorkerThreads(2);
        c.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(c);
        on("chatSocketLogin", this::login);
        on("chat_join", this::join);
        on("chatRoomLeave", (client, b) -> client.leaveRoom(Json.str(b, "channelId")));
        on("chat_message", this::message);
        on("chat_system", this::system);
        on("publisher_post_join", (client, b) -> client.joinRoom(Json.str(b, "roomId")));
        on("publisher_post_leave", (client, b) -> client.leaveRoom(Json.str(b, "roomId")));
        on("publisher_post", this::publisherPost);
        io.start();
        server.settings.chatServer = "http://127.0.0.1:" + c.getPort();
        server.settings.amqpServer = "127.0.0.1:" + amqpPort;
    }

    /** Stops both in the background: their graceful shutdowns take seconds, and each start takes new ports. */
    void stop() {
        Thread stopper = new Thread(() -> {
            io.stop();
            try {
                connection.close();
            } catch (Exception ignored) {
                // the broker goes down next anyway
            }
            broker.shutdown();
        }, "stand-in realtime stop");
        stopper.setDaemon(true);
        stopper.start();
    }

    /** Handles one event the app emits; like the HTTP side, under the store's lock. */
    private void on(String name, Event event) {
        io.addEventListener(name, Map.class, (client, data, ack) -> {
            JsonObject body = GSON.toJsonTree(data).getAsJsonObject();
            try {
                synchronized (store) {
                    event.on(client, body);
                }
            } catch (Exception e) {
                System.err.println("stand-in chat server: " + name + " failed: " + body);
                e.printStackTrace();
            }
        });
    }

    private static void refuse(String event, JsonObject body, String why) {
        System.err.println("stand-in chat server: " + event + " refused (" + why + "): " + body);
    }

    /** True when the token sent is a session of this member. */
    private boolean signedIn(JsonObject b, String userId) {
        String owner = store.tokens.get(Json.str(b, "token"));
        return owner != null && owner.equalsIgnoreCase(userId);
    }

    /** SystemSocket.sendSessionRefresh: the member's other sockets are told (AppSocket.onLoginCheck). */
    private void login(SocketIOClient client, JsonObject b) {
        String userId = Json.str(b, "userId");
        client.set("userId", userId);
        for (SocketIOClient other : io.getAllClients())
            if (other != client && userId.equalsIgnoreCase(other.get("userId")))
                other.sendEvent("login_check", map(b));
        for (JsonObject s : store.subscriptions)
            if (Json.str(s, "userId").equalsIgnoreCase(userId))
                client.joinRoom(Json.str(s, "publisherId") + "_room");
    }

    /** ChatSocket.joinChat / joinSecretChat: opens the room, reads its messages, tells both members. */
    private void join(SocketIOClient client, JsonObject b) throws IOException {
        String userId = Json.str(b, "userId");
        if (!signedIn(b, userId)) {
            refuse("chat_join", b, "token");
            return;
        }
        int rooms = store.channels.size();
        JsonObject room = chats.open(Json.str(b, "maleId"), Json.str(b, "femaleId"));
        boolean created = store.channels.size() > rooms;
        if (created) {
            room.addProperty("pin", Json.num(b, "defaultPin"));
            room.addProperty("isSecret", Json.bool(b, "isSecret"));
        }
        String channelId = Json.str(room, "channelId");
        for (JsonObject m : store.messages)
            if (Json.str(m, "channelId").equals(channelId) && Json.str(m, "receiverId").equalsIgnoreCase(userId))
                m.addProperty("isRead", true);
        client.set("userId", userId);
        client.joinRoom(channelId);
        String maleId = Json.str(room, "maleId"), femaleId = Json.str(room, "femaleId");
        JsonObject event = Json.obj("userId", userId, "channelId", channelId, "isCreated", created,
                "mIsBlocked", blocks(maleId, femaleId), "fIsBlocked", blocks(femaleId, maleId),
                "pin", Json.num(room, "pin"), "socket_type", "socket_type_join");
        publish(event, maleId, femaleId);
    }

    /**
     * ChatSocket.send*: a male sender pays the room's price he sent for a message (a gift was paid
     * on the API, a star message moves stars); the stored message goes to both members, to the
     * sender only while the receiver blocks him.
     */
    void message(SocketIOClient client, JsonObject b) throws IOException {
        String senderId = Json.str(b, "senderId"), receiverId = Json.str(b, "receiverId"), type = Json.str(b, "type");
        JsonObject sender = store.user(senderId), receiver = store.user(receiverId);
        if (!signedIn(b, senderId) || sender == null) {
            refuse("chat_message", b, "token");
            return;
        }
        JsonObject room = store.channels.get(Json.str(b, "channelId"));
        if (room == null) {
            boolean female = "F".equals(Json.str(sender, "gender"));
            room = chats.open(female ? receiverId : senderId, female ? senderId : receiverId);
        }
        int pin = Json.num(b, "pin");
        if (type.equals("system_star")) {
            int stars = Json.num(b, "message");
            if (Json.num(sender, "star") < stars || receiver == null) {
                refuse("chat_message", b, "stars");
                return;
            }
            sender.addProperty("star", Json.num(sender, "star") - stars);
            receiver.addProperty("star", Json.num(receiver, "star") + stars);
        } else if (!type.startsWith("system_") && !type.equals("gift") && pin > 0
                && "M".equals(Json.str(sender, "gender"))) {
            if (Json.num(sender, "pin") < pin) {
                refuse("chat_message", b, "pins");
                return;
            }
            store.movePins(sender, -pin, "chat " + Json.str(room, "channelId"));
        }
        JsonObject sent = new JsonObject();
        for (String k : new String[]{"senderId", "receiverId", "message", "type", "pin", "sentTime"})
            if (b.has(k))
                sent.add(k, b.get(k));
        JsonObject m = chats.post(room, sent).deepCopy();
        m.addProperty("socket_type", "socket_type_msg");
        publish(m, senderId, blocks(receiverId, senderId) ? "" : receiverId);
    }

    /** SystemSocket and ChatSocket.sendExpiredMessage: room colours, blocks, expiry, to both members. */
    private void system(SocketIOClient client, JsonObject b) throws IOException {
        JsonObject room = store.channels.get(Json.str(b, "channelId"));
        if (Json.str(b, "type").equals("system_expired"))
            for (JsonObject m : store.messages)
                if (Json.str(m, "id").equals(Json.str(b, "message")))
                    m.addProperty("isExpired", true);
        JsonObject event = b.deepCopy();
        event.addProperty("socket_type", "socket_type_system");
        Set<String> to = new LinkedHashSet<>();
        if (room != null) {
            to.add(Json.str(room, "maleId"));
            to.add(Json.str(room, "femaleId"));
        }
        to.add(Json.str(b, "senderId"));
        to.add(Json.str(b, "receiverId"));
        publish(event, to.toArray(new String[0]));
    }

    /** ChatSocket.sendPublisherText: the publisher's room (AppSocket.onPublisherPost) and subscribers' queues. */
    private void publisherPost(SocketIOClient client, JsonObject b) throws IOException {
        String userId = Json.str(b, "userId");
        JsonObject post = Json.obj("userId", userId, "message", Json.str(b, "message"), "type", Json.str(b, "type"),
                "createdTime", Json.now());
        io.getRoomOperations(userId + "_room").sendEvent("publisher_post", client, map(post));
        JsonObject event = Json.obj("senderId", userId, "message", post.get("message"), "type", post.get("type"),
                "createdTime", post.get("createdTime"), "socket_type", "socket_type_publisher");
        for (JsonObject s : store.subscriptions)
            if (Json.str(s, "publisherId").equalsIgnoreCase(userId))
                publish(event, Json.str(s, "userId"));
    }

    /** StandInServer.suspend: every socket hears it; the member's app shows the notice (AppSocket.onSuspended). */
    void suspended(String userId) {
        io.getBroadcastOperations().sendEvent("suspended", map(Json.obj("userId", userId)));
    }

    private boolean blocks(String userId, String otherId) {
        for (JsonObject b : store.blocks)
            if (Json.str(b, "userId").equalsIgnoreCase(userId) && Json.str(b, "blockedUserId").equalsIgnoreCase(otherId))
                return true;
        return false;
    }

    /** Publishes to each member's exchange, declared with its queue as AppRabbitMq declares them. */
    private void publish(JsonObject event, String... userIds) throws IOException {
        for (String userId : userIds) {
            if (userId.isEmpty() || userId.equals(Chats.ADMIN_ID))
                continue;
            if (!amqp.isOpen())
                amqp = connection.createChannel();
            amqp.exchangeDeclare(userId, "fanout", true);
            amqp.queueDeclare(userId + "_queue", true, false, false, null);
            amqp.queueBind(userId + "_queue", userId, "");
            amqp.basicPublish(userId, "", null, event.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A JSON object as the Socket.IO server writes it (the app receives it as a JSONObject). */
    private static Map<?, ?> map(JsonObject o) {
        return GSON.fromJson(o, Map.class);
    }
}
