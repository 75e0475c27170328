/*
 * Part of the app's server stand-in (StandInServer): members as others see them. The member lists
 * (RecommendUserListModel: "recommendList" and "normalList") hold the signed-up members of the
 * asked gender whose review passed, not withdrawn, dormant or blocked either way, filtered and
 * ordered by the list's key and body (province, country, hobby style, language preference, age,
 * new, publisher, distance, last log-in). Follows and blocks are what members added. Publishers
 * and subscriptions are those stored.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Members {
    private final StandInServer server;
    private final Store store;

    Members(StandInServer server) {
        this.server = server;
        this.store = server.store;
        for (String prefix : new String[]{"account/user_list", "account/user_list/global",
                "account/user_list/category", "account/pinoy_user_list"})
            server.route("POST " + prefix + "/{gender}/{method}", this::list);
        server.route("POST account/new_user_list/v2", this::newest);
        server.route("GET followings/{userId}", this::followings);
        server.route("POST followings/{userId}/{followee}", this::follow);
        server.route("DELETE followings/{followingId}", this::unfollow);
        server.route("GET blocks/{userId}", this::blocks);
        server.route("POST blocks/{userId}/{blockedUserId}/{gender}", this::block);
        server.route("DELETE blocks/{blockId}/{userId}/{blockedUserId}/{gender}", this::unblock);
        server.route("GET publish/publishers/all", r -> {
            JsonArray all = new JsonArray();
            for (JsonObject p : store.publishers.values())
                all.add(publisher(p));
            return Json.ok(all);
        });
        server.route("GET publish/my/{userId}", this::publisherOf);
        server.route("GET publish/{userId}", this::publisherOf);
        server.route("GET publish/subscribe/{userId}", this::subscriptions);
    }

    /** Members another member may see: review passed, active, not dormant, not blocked either way. */
    private List<JsonObject> visible(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : store.users.values())
            if (u != me && server.accounts.active(u) && !Json.bool(u, "_dormant")
                    && "PASS".equals(Json.str(u, "screenStatus"))
                    && (me == null || !store.blocked(Json.str(me, "userId"), Json.str(u, "userId"))))
                list.add(u);
        return list;
    }

    private Object list(Req r) {
        JsonObject me = r.me();
        String method = r.p("method");
        List<JsonObject> found = visible(me);
        found.removeIf(u -> !Json.str(u, "gender").equals(r.p("gender")));
        if (r.s("province") != null)
            found.removeIf(u -> !Json.str(u, "province").equals(r.s("province")));
        if (r.s("country") != null)
            found.removeIf(u -> method.startsWith("foregin") == Json.str(u, "country").equals(r.s("country")));
        if (r.s("hobby") != null)
            found.removeIf(u -> !Json.str(u, "styles").contains(r.s("hobby")));
        if (r.s("lang") != null)
            found.removeIf(u -> !Json.str(u, "preferences").contains(r.s("lang")));
        Instant weekAgo = Instant.now().minus(Duration.ofDays(7));
        switch (method) {
            case "20s", "30s", "40s" -> {
                int from = Integer.parseInt(method.substring(0, 2));
                found.removeIf(u -> Json.num(u, "age") < from || Json.num(u, "age") >= from + 10);
            }
            case "new" -> found.removeIf(u -> Json.instant(u.get("createdAt")).isBefore(weekAgo));
            case "publisher" -> found.removeIf(u -> !Json.bool(u, "isPublisher"));
            case "kr", "jp", "vn", "ph", "tw" -> found.removeIf(u -> !Json.str(u, "country").equalsIgnoreCase(method));
            default -> {
            }
        }
        found.sort(Comparator.comparing((JsonObject u) -> Json.instant(u.get(
                method.equals("new") ? "createdAt" : "lastLoggedInTime"))).reversed());
        boolean located = me != null && Json.dbl(me, "latitude") != 0 && Json.dbl(me, "longitude") != 0;
        if (method.startsWith("coordinates") && located)
            found.sort(Comparator.comparingDouble(u -> meters(me, u)));
        JsonArray normal = new JsonArray(), recommend = new JsonArray();
        for (JsonObject u : found) {
            JsonObject view = Json.user(u, false);
            if (located)
                view.addProperty("meters", meters(me, u));
            normal.add(view);
            // a picked member, written both as a member and as {"user": member} (RecommendUser)
            if (recommend.size() < 20 && !Json.str(u, "imageUrl").isEmpty()) {
                JsonObject pick = view.deepCopy();
                pick.add("user", view);
                recommend.add(pick);
            }
        }
        return Json.ok(Json.obj("recommendList", recommend, "normalList", normal));
    }

    private Object newest(Req r) {
        JsonObject me = r.me();
        List<JsonObject> found = visible(me);
        if (me != null)
            found.removeIf(u -> Json.str(u, "gender").equals(Json.str(me, "gender")));
        found.sort(Comparator.comparing((JsonObject u) -> Json.instant(u.get("createdAt"))).reversed());
        JsonArray list = new JsonArray();
        found.forEach(u -> list.add(Json.user(u, false)));
        return Json.ok(list);
    }

    private static double meters(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(Json.dbl(a, "latitude")), lat2 = Math.toRadians(Json.dbl(b, "latitude"));
        double dLon = Math.toRadians(Json.dbl(b, "longitude") - Json.dbl(a, "longitude"));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    // ---- follows

    private JsonObject followView(JsonObject f) {
        JsonObject followee = store.user(Json.str(f, "followee"));
        return Json.obj("id", f.get("id"), "userId", Json.str(f, "userId"), "followee", Json.str(f, "followee"),
                "user", followee == null ? null : Json.user(followee, false));
    }

    private Object followings(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject f : store.follows)
            if (Json.str(f, "userId").equalsIgnoreCase(r.p("userId")))
                list.add(followView(f));
        return Json.ok(list);
    }

    private Object follow(Req r) {
        JsonObject me = store.user(r.p("userId")), followee = store.user(r.p("followee"));
        if (me == null || followee == null || me == followee || !server.accounts.active(followee))
            return Json.fail("notFound");
        if (store.blocked(r.p("userId"), r.p("followee")))
            return Json.fail("blocked");
        for (JsonObject f : store.follows)
            if (Json.str(f, "userId").equalsIgnoreCase(r.p("userId")) && Json.str(f, "followee").equalsIgnoreCase(r.p("followee")))
                return Json.ok(followView(f));
        JsonObject f = Json.obj("id", store.nextId(), "userId", Json.str(me, "userId"), "followee", Json.str(followee, "userId"));
        store.follows.add(f);
        return Json.ok(followView(f));
    }

    private Object unfollow(Req r) {
        JsonObject me = r.me();
        return store.follows.removeIf(f -> Json.str(f, "id").equals(r.p("followingId"))
                && (me == null || Json.str(f, "userId").equals(Json.str(me, "userId")))) ? Json.ok(null) : Json.fail("notFound");
    }

    // ---- blocks

    private JsonObject blockView(JsonObject b) {
        JsonObject blocked = store.user(Json.str(b, "blockedUserId"));
        return Json.obj("id", b.get("id"), "userId", Json.str(b, "userId"), "blockedUserId", Json.str(b, "blockedUserId"),
                "user", blocked == null ? null : Json.user(blocked, false));
    }

    private Object blocks(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject b : store.blocks)
            if (Json.str(b, "userId").equalsIgnoreCase(r.p("userId")))
                list.add(blockView(b));
        return Json.ok(list);
    }

    private Object block(Req r) {
        JsonObject me = store.user(r.p("userId")), other = store.user(r.p("blockedUserId"));
        if (me == null || other == null || me == other)
            return Json.fail("notFound");
        for (JsonObject b : store.blocks)
            if (Json.str(b, "userId").equalsIgnoreCase(r.p("userId")) && Json.str(b, "blockedUserId").equalsIgnoreCase(r.p("blockedUserId")))
                return Json.ok(blockView(b));
        JsonObject b = Json.obj("id", store.nextId(), "userId", Json.str(me, "userId"), "blockedUserId", Json.str(other, "userId"));
        store.blocks.add(b);
        return Json.ok(blockView(b));
    }

    private Object unblock(Req r) {
        return store.blocks.removeIf(b -> Json.str(b, "id").equals(r.p("blockId"))
                || Json.str(b, "userId").equalsIgnoreCase(r.p("userId")) && Json.str(b, "blockedUserId").equalsIgnoreCase(r.p("blockedUserId")))
                ? Json.ok(null) : Json.fail("notFound");
    }

    // ---- publishers

    private JsonObject publisher(JsonObject p) {
        String userId = Json.str(p, "userId");
        int fans = 0;
        for (JsonObject s : store.subscriptions)
            if (Json.str(s, "publisherId").equalsIgnoreCase(userId))
                fans++;
        JsonObject last = null;
        for (JsonObject post : store.posts)
            if (Json.str(post, "userId").equalsIgnoreCase(userId))
                last = post;
        JsonObject u = store.user(userId);
        return Json.obj("userId", userId, "user", u == null ? null : Json.user(u, false), "fanCount", fans,
                "pin", Json.num(p, "pin"), "messageURL", "", "lastPost", last, "createdAt", Json.str(p, "createdAt"));
    }

    private Object publisherOf(Req r) {
        JsonObject p = store.publishers.get(r.p("userId").toLowerCase());
        return Json.ok(p == null ? null : publisher(p));
    }

    private Object subscriptions(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject s : store.subscriptions) {
            JsonObject p = store.publishers.get(Json.str(s, "publisherId").toLowerCase());
            if (Json.str(s, "userId").equalsIgnoreCase(r.p("userId")) && p != null)
                list.add(Json.obj("id", Json.str(s, "id"), "userId", Json.str(s, "userId"),
                        "publisherId", Json.str(s, "publisherId"), "publisher", publisher(p), "expiredAt", Json.str(s, "expiredAt")));
        }
        return Json.ok(list);
    }
}
