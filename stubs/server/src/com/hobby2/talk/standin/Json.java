/*
 * Part of the app's server stand-in (StandInServer): the answers in the shapes the app parses.
 * The API server (RenewApi, kr API) wraps data as {"success", "data", "error", "errMessage",
 * "serverTime"} (AMResponse, BaseResponse); its error codes ("limit", "exists", "expired",
 * "invalid", "notFindUser", "loginFail", "rest") are the ones the screens compare. The apiv2 server
 * (IlrangApi) answers {"documentSummary": {"code", "isAlert", "alert"}, "data"}: code 0 is success,
 * an alert's message is what BaseUseCase.toResult shows. Members are written with the keys of
 * UserModel; text-typed keys that were sent as JSON (a voice greeting object, a list) go out as
 * their JSON text.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Json {
    private static final List<String> PUBLIC_KEYS = List.of("userId", "nickname", "gender", "age", "grade",
            "country", "lang", "province", "city", "latitude", "longitude", "imageUrl", "bgImages", "bgVideo",
            "statusMessage", "greetingMessage", "voiceGreetingMessage", "styles", "preferences", "chatPin",
            "ranking", "isPublisher", "isCert", "isWithdraw", "isForcedWithdraw", "isScreen", "screenStatus",
            "lastLoggedInTime", "lastAlbumCreatedAt", "createdAt");
    private static final List<String> OWN_KEYS = List.of("password", "token", "email", "phone", "countryCode",
            "pin", "star", "isReward", "marketingAgreement", "suspended", "notifications");
    private static final Set<String> TEXT_KEYS = Set.of("bgImages", "bgVideo", "statusMessage",
            "greetingMessage", "voiceGreetingMessage", "styles", "preferences");

    private Json() {
    }

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** Times as the server writes them (AMDateUtil reads this form), e.g. 2024-05-01T09:30:00.000Z. */
    static String time(Instant t) {
        return TIME.format(t);
    }

    static String now() {
        return time(Instant.now());
    }

    static Instant instant(JsonElement text) {
        return text == null || text.isJsonNull() ? Instant.EPOCH : Instant.parse(text.getAsString());
    }

    /** API server: success with data (null: none). */
    static JsonObject ok(JsonElement data) {
        JsonObject o = obj("success", true, "serverTime", now());
        if (data != null)
            o.add("data", data);
        return o;
    }

    /** API server: failure with its error code (in "error" and "errMessage"). */
    static JsonObject fail(String code) {
        return obj("success", false, "error", code, "errMessage", code, "serverTime", now());
    }

    /** Failure of an answer whose data is text: the code is in "data" too (SignupSmsActivity). */
    static JsonObject failText(String code) {
        JsonObject o = fail(code);
        o.addProperty("data", code);
        return o;
    }

    /** A refusal the app reads as ResponseError.PayloadError: flagged success, the code, its data. */
    static JsonObject refuse(String code, JsonElement data) {
        JsonObject o = obj("success", true, "error", code, "serverTime", now());
        if (data != null)
            o.add("data", data);
        return o;
    }

    /** apiv2 server: success with data. */
    static JsonObject v2(JsonElement data) {
        JsonObject o = obj("documentSummary", obj("code", 0, "isAlert", false, "isCircuitBreak", false),
                "serverTime", now());
        if (data != null)
            o.add("data", data);
        return o;
    }

    /** apiv2 server: failure shown to the member as the alert's message. */
    static JsonObject v2Fail(int code, String message) {
        return obj("documentSummary", obj("code", code, "isAlert", true, "isCircuitBreak", false,
                "alert", obj("title", "", "message", message, "button", "OK")), "serverTime", now());
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2)
            o.add((String) keyValues[i], element(keyValues[i + 1]));
        return o;
    }

    static JsonElement element(Object v) {
        if (v == null)
            return JsonNull.INSTANCE;
        if (v instanceof JsonElement e)
            return e;
        if (v instanceof Boolean b)
            return new JsonPrimitive(b);
        if (v instanceof Number n)
            return new JsonPrimitive(n);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, item) -> o.add(String.valueOf(k), element(item)));
            return o;
        }
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object item : c)
                a.add(element(item));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** A stored record as sent: a copy without the server's own keys (those starting with "_"). */
    static JsonObject clean(JsonObject o) {
        JsonObject v = new JsonObject();
        o.entrySet().forEach(e -> {
            if (!e.getKey().startsWith("_"))
                v.add(e.getKey(), e.getValue());
        });
        return v;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    /** A member as UserModel reads it; own adds what only the member itself is sent. */
    static JsonObject user(JsonObject u, boolean own) {
        JsonObject v = new JsonObject();
        copy(u, v, PUBLIC_KEYS);
        if (own)
            copy(u, v, OWN_KEYS);
        return v;
    }

    private static void copy(JsonObject from, JsonObject to, List<String> keys) {
        for (String key : keys) {
            JsonElement e = from.get(key);
            if (e == null || e.isJsonNull())
                continue;
            to.add(key, TEXT_KEYS.contains(key) && !e.isJsonPrimitive() ? new JsonPrimitive(e.toString()) : e);
        }
    }
}
