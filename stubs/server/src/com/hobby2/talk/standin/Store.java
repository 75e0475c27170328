/*
 * Part of the app's server stand-in (StandInServer): everything the servers know, in memory and
 * empty at start. Members are kept as the JSON they were signed up with plus the server's own keys
 * (keys starting with "_" are never sent). Tests read what was stored here; hold the store's lock
 * (synchronized (server.store)) while reading, as the server does while answering.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** An uploaded file, served back at its URL. */
    public static final class Upload {
        public final String type, contentType, owner;
        public final byte[] data;

        Upload(String type, String contentType, String owner, byte[] data) {
            this.type = type;
            this.contentType = contentType;
            this.owner = owner;
            this.data = data;
        }
    }

    /** Members by user id in lower case (ids are unique regardless of case). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Session token to user id. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Issued certification codes (Codes.Code). */
    public final List<Codes.Code> codes = new ArrayList<>();
    /** SMS and e-mails sent: {"to", "text", "time"}. */
    public final List<JsonObject> outbox = new ArrayList<>();
    /** {"id", "userId", "followee"}. */
    public final List<JsonObject> follows = new ArrayList<>();
    /** {"id", "userId", "blockedUserId"}. */
    public final List<JsonObject> blocks = new ArrayList<>();
    /** Chat rooms by channel id: {"channelId", "maleId", "femaleId", "pin", ...}. */
    public final Map<String, JsonObject> channels = new LinkedHashMap<>();
    /** Chat messages as MessageModel keys. */
    public final List<JsonObject> messages = new ArrayList<>();
    /** Publishers by user id: {"userId", "pin", "createdAt"}; subscriptions and posts. */
    public final Map<String, JsonObject> publishers = new LinkedHashMap<>();
    public final List<JsonObject> subscriptions = new ArrayList<>();
    public final List<JsonObject> posts = new ArrayList<>();
    /** Pin movements: {"userId", "pin", "reason", "time"}; the balance is the member's "pin". */
    public final List<JsonObject> pinLedger = new ArrayList<>();
    /** Operator's popup notices: {"id", "gender", "country", "place", "image", "link"}. */
    public final List<JsonObject> popups = new ArrayList<>();
    /** Uploaded files by name. */
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** Everything else by kind (list(kind)): "reports", "feedback", "content", "exchanges", ... */
    public final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private long nextId = 1;

    long nextId() {
        return nextId++;
    }

    /** The uploaded file that one of its URLs names (by its last path segment), or null. */
    public Upload file(String url) {
        return files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** The records of a kind, e.g. list("reports"); made empty on first use. */
    public List<JsonObject> list(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The first record of a kind whose key has this value (ignoring case), or null. */
    JsonObject find(String kind, String key, String value) {
        for (JsonObject o : list(kind))
            if (Json.str(o, key).equalsIgnoreCase(value))
                return o;
        return null;
    }

    public JsonObject user(String userId) {
        return userId == null ? null : users.get(userId.toLowerCase());
    }

    /** Issues a new session token for the member (earlier ones stay valid until log-out). */
    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String userId = Json.str(user, "userId");
        tokens.put(token, userId);
        user.addProperty("token", token);
        return token;
    }

    void dropTokens(String userId) {
        tokens.values().removeIf(userId::equalsIgnoreCase);
    }

    /** Adds pins (negative: takes) to a member's balance and the ledger. */
    void movePins(JsonObject user, int pins, String reason) {
        user.addProperty("pin", Json.num(user, "pin") + pins);
        pinLedger.add(Json.obj("userId", Json.str(user, "userId"), "pin", pins, "reason", reason, "time", Json.now()));
    }

    /** Takes pins for a spending if the balance covers them; false (nothing taken) when it does not. */
    boolean pay(JsonObject user, int pins, String reason) {
        if (pins < 0 || Json.num(user, "pin") < pins)
            return false;
        if (pins > 0)
            movePins(user, -pins, reason);
        return true;
    }

    boolean blocked(String a, String b) {
        for (JsonObject block : blocks) {
            String from = Json.str(block, "userId"), to = Json.str(block, "blockedUserId");
            if (from.equalsIgnoreCase(a) && to.equalsIgnoreCase(b) || from.equalsIgnoreCase(b) && to.equalsIgnoreCase(a))
                return true;
        }
        return false;
    }
}
