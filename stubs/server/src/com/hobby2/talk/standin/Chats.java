/*
 * Part of the app's server stand-in (StandInServer): chat rooms and messages as stored, and the
 * operator's popup notices. A room (ChatListModel) joins a male and a female member (or the
 * operator account "admin", MessageModel.ADMIN_ID); its unread counts and last message are
 * counted from its stored messages. The guide message the app posts after sign-up
 * (MainActivity.sendGuideMessage) opens the member's room with the operator.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Chats {
    static final String ADMIN_ID = "admin";
    private final Store store;

    Chats(StandInServer server) {
        this.store = server.store;
        server.route("POST channels/guide", this::guide);
        server.route("GET channels/{id}/{gender}", this::rooms);
        server.route("GET channels/info/{channelId}/{gender}", r -> {
            JsonObject room = store.channels.get(r.p("channelId"));
            return room == null ? Json.fail("notFound") : Json.ok(room(room, r.p("gender").equals("F") ? "F" : "M"));
        });
        server.route("GET popups/{gender}/{country}/{place}", this::popups);
    }

    /** The room of these two members, opened when missing. */
    JsonObject open(String maleId, String femaleId) {
        for (JsonObject room : store.channels.values())
            if (Json.str(room, "maleId").equalsIgnoreCase(maleId) && Json.str(room, "femaleId").equalsIgnoreCase(femaleId))
                return room;
        JsonObject room = Json.obj("channelId", maleId + "_" + femaleId, "maleId", maleId, "femaleId", femaleId,
                "pin", 0, "createdAt", Json.now()); // no name or colours until the members set them
        store.channels.put(Json.str(room, "channelId"), room);
        return room;
    }

    /** Stores a message (MessageModel keys) in the room. */
    JsonObject post(JsonObject room, JsonObject message) {
        JsonObject m = message.deepCopy();
        JsonObject sender = store.user(Json.str(m, "senderId"));
        m.addProperty("id", "m" + store.nextId());
        m.addProperty("channelId", Json.str(room, "channelId"));
        m.addProperty("nickname", sender == null ? "HobbyTalk" : Json.str(sender, "nickname"));
        m.addProperty("isRead", false);
        m.addProperty("isExpired", false);
        m.addProperty("createdAt", Json.now());
        if (!m.has("sentTime"))
            m.addProperty("sentTime", System.currentTimeMillis());
        store.messages.add(m);
        return m;
    }

    private Object guide(Req r) {
        JsonObject channel = r.json.getAsJsonObject("channel"), message = r.json.getAsJsonObject("message");
        if (channel == null || message == null)
            return Json.fail("invalid");
        String maleId = Json.str(channel, "maleId"), femaleId = Json.str(channel, "femaleId");
        if (!maleId.equals(ADMIN_ID) && !femaleId.equals(ADMIN_ID)
                || store.user(maleId.equals(ADMIN_ID) ? femaleId : maleId) == null)
            return Json.fail("notFound");
        post(open(maleId, femaleId), message);
        return Json.ok(null);
    }

    /** A member's rooms; one it left (Rooms) comes back with the next message. */
    private Object rooms(Req r) {
        JsonArray list = new JsonArray();
        String g = r.p("gender").equals("F") ? "F" : "M";
        JsonObject publisher = store.publishers.get(r.p("id").toLowerCase());
        if (publisher != null) // a publisher's list starts with her posts' room (ChatListFragment's row 0)
            list.add(publishRoom(Json.str(publisher, "userId"), Json.str(publisher, "createdAt")));
        for (JsonObject room : store.channels.values()) {
            JsonObject v = room(room, g);
            if (Json.str(room, g.equals("F") ? "femaleId" : "maleId").equalsIgnoreCase(r.p("id"))
                    && (v.has("lastMessageJoin") || !Json.bool(room, "_left" + g)))
                list.add(v);
        }
        return Json.ok(list);
    }

    /** The room as the member of that gender ("M" or "F") sees it: without the messages it deleted. */
    JsonObject room(JsonObject room, String g) {
        JsonObject v = Json.clean(room);
        String maleId = Json.str(room, "maleId"), femaleId = Json.str(room, "femaleId");
        v.add("maleJoin", member(maleId, "M"));
        v.add("femaleJoin", member(femaleId, "F"));
        v.addProperty("mIsBlocked", blocks(maleId, femaleId));
        v.addProperty("fIsBlocked", blocks(femaleId, maleId));
        int maleUnread = 0, femaleUnread = 0;
        JsonObject last = null;
        for (JsonObject m : store.messages) {
            if (!Json.str(m, "channelId").equals(Json.str(room, "channelId")) || Json.bool(m, "_hide" + g))
                continue;
            last = m;
            if (!Json.bool(m, "isRead") && Json.str(m, "receiverId").equalsIgnoreCase(maleId))
                maleUnread++;
            if (!Json.bool(m, "isRead") && Json.str(m, "receiverId").equalsIgnoreCase(femaleId))
                femaleUnread++;
        }
        v.addProperty("mUnReadCount", maleUnread);
        v.addProperty("fUnReadCount", femaleUnread);
        v.addProperty("unReadStarMessageCount", 0);
        if (last != null)
            v.add("lastMessageJoin", Json.clean(last));
        return v;
    }

    /** The room of a publisher's posts: she on both sides, her newest post (or her start as one) as its last message. */
    private JsonObject publishRoom(String userId, String since) {
        JsonObject last = Json.obj("type", "text", "message", "", "createdAt", since);
        for (JsonObject post : store.posts)
            if (Json.str(post, "userId").equalsIgnoreCase(userId))
                last = Json.clean(post);
        last.addProperty("senderId", userId);
        last.addProperty("receiverId", userId);
        last.addProperty("isRead", true);
        return Json.obj("channelId", "publish_" + userId, "maleId", userId, "femaleId", userId, "pin", 0,
                "maleJoin", member(userId, "M"), "femaleJoin", member(userId, "F"), "lastMessageJoin", last);
    }

    private boolean blocks(String userId, String otherId) {
        for (JsonObject b : store.blocks)
            if (Json.str(b, "userId").equalsIgnoreCase(userId) && Json.str(b, "blockedUserId").equalsIgnoreCase(otherId))
                return true;
        return false;
    }

    private JsonObject member(String userId, String gender) {
        JsonObject u = store.user(userId);
        return u != null ? Json.user(u, false) : Json.obj("userId", userId, "nickname", "HobbyTalk", "gender", gender);
    }

    // ---- popup notices

    int addPopup(String gender, String country, String place, String image, String link) {
        int id = (int) store.nextId();
        store.popups.add(Json.obj("id", id, "gender", gender, "country", country, "place", place, "image", image, "link", link));
        return id;
    }

    /** Popups for that place whose gender and country are the member's or "ALL". */
    private Object popups(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.popups)
            if (Json.str(p, "place").equals(r.p("place"))
                    && (Json.str(p, "gender").equals("ALL") || Json.str(p, "gender").equals(r.p("gender")))
                    && (Json.str(p, "country").equals("ALL") || Json.str(p, "country").equalsIgnoreCase(r.p("country"))))
                list.add(Json.obj("id", p.get("id"), "image", Json.str(p, "image"), "link", Json.str(p, "link")));
        return Json.ok(list);
    }
}
