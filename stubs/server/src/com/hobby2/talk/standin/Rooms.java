/*
 * Part of the app's server stand-in (StandInServer): what the app asks about its chat rooms over
 * HTTP (the messages themselves come through the chat socket and are stored in Chats). Message
 * pages newest first (30 from the offset the app has), read marks, expiry, deleting one or all
 * messages and leaving a room (per side: the other member keeps them; a left room is listed again
 * with its next message), the room's name, colours and chat price, the gifts of the chat (paid in
 * pins; their placeholder image and animation served here), messages to many members (targets by
 * category, paid per recipient, a number of sends a day) and the translation path of
 * ExternalService (Settings.translations, else the text as sent).
 * Only a member of the room may read or change it.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

final class Rooms {
    private static final int PAGE = 30;
    private final StandInServer server;
    private final Store store;

    Rooms(StandInServer server) {
        this.server = server;
        this.store = server.store;
        server.member("GET messages/{channelId}/{gender}/{offset}", this::messages);
        server.member("PUT messages/{channelId}/read", (r, me) -> inRoom(r, me, (room, g) -> {
            for (JsonObject m : roomMessages(room, null))
                if (Json.str(m, "receiverId").equalsIgnoreCase(Json.str(me, "userId")))
                    m.addProperty("isRead", true);
        }));
        server.member("PUT messages/{messageId}/expired", (r, me) -> onMessage(r, me, m -> m.addProperty("isExpired", true)));
        server.member("DELETE messages/{messageId}/{gender}", (r, me) -> onMessage(r, me, m -> m.addProperty("_hide" + side(r), true)));
        server.member("DELETE messages/all/{channelId}/{gender}", (r, me) -> inRoom(r, me,
                (room, g) -> roomMessages(room, g).forEach(m -> m.addProperty("_hide" + g, true))));
        // messageId "-1": the member leaves the room (ChatListFragment.leaveRoom)
        server.member("PUT channels/{channelId}/lastmessage/{messageId}/{gender}", (r, me) -> inRoom(r, me, (room, g) -> {
            if (r.p("messageId").equals("-1")) {
                roomMessages(room, g).forEach(m -> m.addProperty("_hide" + g, true));
                room.addProperty("_left" + g, true);
            }
        }));
        server.member("PUT channels/{channelId}/roomname/{name}/{gender}", (r, me) -> inRoom(r, me,
                (room, g) -> room.addProperty(g.equals("F") ? "fRoomName" : "mRoomName", r.p("name"))));
        server.member("PUT channels/{channelId}/color", (r, me) -> inRoom(r, me,
                (room, g) -> room.addProperty(r.t("type").equals("list") ? "listColor" : "roomColor", r.t("color"))));
        server.member("PUT channels/{channelId}/pin/{pin}", (r, me) -> inRoom(r, me,
                (room, g) -> room.addProperty("pin", Math.max(0, Integer.parseInt(r.p("pin"))))));
        server.member("POST api/v2/presents/list", (r, me) -> Json.v2(gifts(me)));
        server.member("POST api/v2/presents/checkItem", this::sendGift);
        server.route("GET presents/{id}/{file}", this::giftArt);
        server.member("POST api/v2/message/blkUserList", this::targets);
        server.member("POST api/v2/message/blkMessage", this::sendMany);
        server.route("POST language/translate/v2", r -> {
            String text = r.t("q"), target = r.t("target");
            return Json.obj("data", Json.obj("translations", List.of(Json.obj("translatedText",
                    server.settings.translations.getOrDefault(target + ":" + text, text)))));
        });
    }

    private interface RoomChange {
        void change(JsonObject room, String gender) throws Exception;
    }

    private interface MessageChange {
        void change(JsonObject message);
    }

    /** "M" or "F": the side of the room the path names. */
    private static String side(Req r) {
        return "F".equals(r.p("gender")) ? "F" : "M";
    }

    /** Changes the room of the path if the caller is its member on the side the path names. */
    private Object inRoom(Req r, JsonObject me, RoomChange change) throws Exception {
        JsonObject room = store.channels.get(r.p("channelId"));
        String g = r.p("gender") != null ? side(r) : Json.str(me, "gender").equals("F") ? "F" : "M";
        if (room == null || !Json.str(room, g.equals("F") ? "femaleId" : "maleId").equalsIgnoreCase(Json.str(me, "userId")))
            return Json.fail("notFound");
        change.change(room, g);
        return Json.ok(null);
    }

    /** Changes a message of a room the caller is in. */
    private Object onMessage(Req r, JsonObject me, MessageChange change) {
        for (JsonObject m : store.messages)
            if (Json.str(m, "id").equals(r.p("messageId"))) {
                JsonObject room = store.channels.get(Json.str(m, "channelId"));
                String id = Json.str(me, "userId");
                if (room == null || !Json.str(room, "maleId").equalsIgnoreCase(id) && !Json.str(room, "femaleId").equalsIgnoreCase(id))
                    break;
                change.change(m);
                return Json.ok(null);
            }
        return Json.fail("notFound");
    }

    /** The room's messages, oldest first; with a side, only those that side has not deleted. */
    private List<JsonObject> roomMessages(JsonObject room, String g) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.messages)
            if (Json.str(m, "channelId").equals(Json.str(room, "channelId")) && (g == null || !Json.bool(m, "_hide" + g)))
                list.add(m);
        return list;
    }

    private Object messages(Req r, JsonObject me) throws Exception {
        JsonArray page = new JsonArray();
        Object answer = inRoom(r, me, (room, g) -> {
            List<JsonObject> shown = roomMessages(room, g);
            Collections.reverse(shown);
            for (int i = Math.max(0, Integer.parseInt(r.p("offset"))); i < shown.size() && page.size() < PAGE; i++)
                page.add(Json.clean(shown.get(i)));
        });
        return Json.bool((JsonObject) answer, "success") ? Json.ok(page) : answer;
    }

    // ---- gifts

    private JsonObject gifts(JsonObject me) {
        JsonArray presents = new JsonArray();
        for (Object[] g : server.settings.gifts)
            presents.add(Json.obj("id", g[0], "imageURL", server.baseUrl() + "presents/" + g[0] + "/image.png",
                    "animationURL", server.baseUrl() + "presents/" + g[0] + "/animation.json",
                    "nameKR", g[1], "nameEN", g[1], "nameJP", g[1], "price", g[2]));
        return Json.obj("myTotalPin", Json.num(me, "pin"), "presents", presents);
    }

    /** The sender pays the gift's price (code 195: not enough pins); the gift itself goes by socket. */
    private Object sendGift(Req r, JsonObject me) {
        for (Object[] g : server.settings.gifts)
            if (String.valueOf(g[0]).equals(r.t("presentId")))
                return store.pay(me, (Integer) g[2], "gift") ? Json.v2(gifts(me)) : Json.v2Fail(195, "You do not have enough pins.");
        return Json.v2Fail(404, "This gift is not sold any more.");
    }

    /**
     * A gift's placeholder art, one solid circle in its colour: "image.png" (the still image) or
     * "animation.json" (a Lottie animation of one second showing that circle).
     */
    private Object giftArt(Req r) throws Exception {
        for (Object[] g : server.settings.gifts)
            if (String.valueOf(g[0]).equals(r.p("id"))) {
                Color c = Color.decode((String) g[3]);
                if (r.p("file").equals("image.png")) {
                    BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
                    Graphics2D pen = image.createGraphics();
                    pen.setColor(c);
                    pen.fillOval(10, 10, 100, 100);
                    pen.dispose();
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", png);
                    return new StandInServer.Reply(200, "image/png", png.toByteArray());
                }
                if (r.p("file").equals("animation.json")) {
                    JsonObject transform = Json.obj("o", still(100), "r", still(0), "p", still(List.of(60, 60, 0)),
                            "a", still(List.of(0, 0, 0)), "s", still(List.of(100, 100, 100)));
                    List<Object> circle = List.of(Json.obj("ty", "el", "p", still(List.of(0, 0)), "s", still(List.of(100, 100))),
                            Json.obj("ty", "fl", "o", still(100),
                                    "c", still(List.of(c.getRed() / 255.0, c.getGreen() / 255.0, c.getBlue() / 255.0, 1))));
                    return Json.obj("v", "5.5.2", "fr", 30, "ip", 0, "op", 30, "w", 120, "h", 120, "layers", List.of(
                            Json.obj("ty", 4, "ind", 1, "nm", g[1], "ip", 0, "op", 30, "st", 0, "ks", transform, "shapes", circle)));
                }
            }
        return new StandInServer.Reply(404, "text/plain", new byte[0]);
    }

    /** A Lottie value that does not change. */
    private static JsonObject still(Object value) {
        return Json.obj("a", 0, "k", value);
    }

    // ---- messages to many

    /** Members the caller may write to: "channel" (its rooms), "login" (last log-in) or "join" (newest). */
    private List<JsonObject> targetList(JsonObject me, String category) {
        List<JsonObject> found = server.members.visible(me);
        found.removeIf(u -> Json.str(u, "gender").equals(Json.str(me, "gender")));
        String key = category.equals("join") ? "createdAt" : "lastLoggedInTime";
        found.sort(Comparator.comparing((JsonObject u) -> Json.instant(u.get(key))).reversed());
        if (category.equals("channel"))
            found.removeIf(u -> {
                for (JsonObject room : store.channels.values())
                    if (Json.str(room, "maleId").equalsIgnoreCase(Json.str(u, "userId"))
                            || Json.str(room, "femaleId").equalsIgnoreCase(Json.str(u, "userId")))
                        if (Json.str(room, "maleId").equalsIgnoreCase(Json.str(me, "userId"))
                                || Json.str(room, "femaleId").equalsIgnoreCase(Json.str(me, "userId")))
                            return false;
                return true;
            });
        return found;
    }

    private int sentToday(JsonObject me) {
        Instant dayAgo = Instant.now().minus(1, ChronoUnit.DAYS);
        int n = 0;
        for (JsonObject s : store.list("multiMessages"))
            if (Json.str(s, "userId").equalsIgnoreCase(Json.str(me, "userId")) && Json.instant(s.get("createdAt")).isAfter(dayAgo))
                n++;
        return n;
    }

    private Object targets(Req r, JsonObject me) {
        StandInServer.Settings s = server.settings;
        JsonArray users = new JsonArray();
        targetList(me, r.t("cate")).forEach(u -> users.add(Json.user(u, false)));
        return Json.v2(Json.obj("userList", users, "info", Json.obj("onetimeMaxUserCount", s.multiMessageMax,
                "sendAbleCount", Math.max(0, s.multiMessagesPerDay - sentToday(me)), "sendPin", s.multiMessagePin,
                "total", users.size())));
    }

    /** Posts the message into the caller's room with each target; the caller pays per recipient (235: too few pins). */
    private Object sendMany(Req r, JsonObject me) {
        StandInServer.Settings s = server.settings;
        List<JsonObject> to = new ArrayList<>();
        for (String id : r.all("ids[]")) {
            JsonObject u = store.user(id);
            if (u != null && server.accounts.active(u) && !Json.str(u, "gender").equals(Json.str(me, "gender"))
                    && !store.blocked(Json.str(me, "userId"), id))
                to.add(u);
        }
        if (to.isEmpty() || to.size() > s.multiMessageMax || r.t("message").isBlank())
            return Json.v2Fail(400, "Please choose up to " + s.multiMessageMax + " members and write a message.");
        if (sentToday(me) >= s.multiMessagesPerDay)
            return Json.v2Fail(429, "You have sent all your messages to many for today.");
        if (!store.pay(me, s.multiMessagePin * to.size(), "multimsg"))
            return Json.v2Fail(235, "You do not have enough pins.");
        boolean female = Json.str(me, "gender").equals("F");
        for (JsonObject u : to) {
            String myId = Json.str(me, "userId"), otherId = Json.str(u, "userId");
            JsonObject room = server.chats.open(female ? otherId : myId, female ? myId : otherId);
            server.chats.post(room, Json.obj("senderId", myId, "receiverId", otherId,
                    "type", r.t("messageType").isEmpty() ? "text" : r.t("messageType"), "message", r.t("message"),
                    "pin", s.multiMessagePin));
        }
        store.list("multiMessages").add(Json.obj("userId", Json.str(me, "userId"), "cate", r.t("cate"),
                "count", to.size(), "createdAt", Json.now()));
        return Json.v2(null);
    }
}
