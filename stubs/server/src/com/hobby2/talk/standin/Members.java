/*
 * Part of the app's server stand-in (StandInServer): members as others see them. The member lists
 * (RecommendUserListModel: "recommendList" and "normalList") hold the signed-up members of the
 * asked gender whose review passed, not withdrawn, dormant or blocked either way, filtered and
 * ordered by the list's key and body (province, country, hobby, language preference, age,
 * new, publisher, distance, last log-in); the grid's category lists likewise by type and data.
 * Follows and blocks are what members added (also as the
 * apiv2 block lists). Publishers are those the operator made (StandInServer.makePublisher); a
 * subscription costs the publisher's pin for 30 days, three times less 15% for 90, and lets the
 * member read the publisher's posts (20 a page, newest first). Also the detail search (gender,
 * age, keyword in nickname or styles, and for a member in Korea province and city), reports,
 * recommend codes (count: members who signed up with the code) and the paid look at another
 * member's preferences (Settings.preferencePin).
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers handlers for member lists, follows, blocks, publishers, search, reports, paid
 * preference views and recommend codes on the given server in the constructor; handlers read their
 * parameters from the Req and answer through Json's envelopes. Handlers added with server.member
 * also receive a member record, which they treat as the caller. All state lives in the server's
 * Store, whose follows, blocks, subscriptions, posts and named lists the handlers scan and change
 * in place. The list handlers start from visible(), drop non-matching members, sort by newest
 * log-in or sign-up time, and add rounded great-circle meters when the caller has nonzero
 * coordinates.
 */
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
        server.member("POST publish/subscribe", this::subscribe);
        server.member("POST publish/unsubscribe", (r, me) -> store.subscriptions.removeIf(s -> mine(s, me)
                && Json.str(s, "publisherId").equalsIgnoreCase(r.t("publisherId"))) ? Json.ok(null) : Json.fail("notFound"));
        server.member("POST publish/post", this::post);
        server.member("GET publish/posts/{userId}/{offset}", this::posts);
        server.member("GET publish/fans/list/{userId}/{offset}", this::fans);
        server.member("POST search", this::search);
        server.member("POST report/", this::report);
        server.member("GET preference_relationship/{id}", (r, me) ->
                store.find("preferencePaid", "id", r.p("id")) != null && r.p("id").startsWith(Json.str(me, "userId") + "_")
                        ? Json.ok(null) : Json.fail("notPaid"));
        server.member("POST preference_relationship", this::payPreference);
        server.member("GET account/recommend_code/{userId}", this::recommendCode);
        server.member("POST account/recommend_code/", this::addRecommendCode);
        server.member("POST api/v2/list/blocks.php", (r, me) -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject b : store.blocks)
                if (mine(b, me))
                    ids.add(Json.str(b, "blockedUserId"));
            return Json.v2(Json.element(List.of(Json.obj("sectionType", "BLOCK_USER_LIST", "userlist", ids))));
        });
        server.member("POST api/v2/mypage/myBlockList.php", this::blockPage);
    }

    private static boolean mine(JsonObject record, JsonObject me) {
        return Json.str(record, "userId").equalsIgnoreCase(Json.str(me, "userId"));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Members another member may see: review passed, active, not dormant, not blocked either way. */
    List<JsonObject> visible(JsonObject me) {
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
            found.removeIf(u -> !Json.str(u, "preferences").contains(r.s("hobby")));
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
        java.util.Collections.reverse(found); // of equal times, the later signed up first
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

    /**
     * The grid's category lists (MemberRecommendActivity): members of the asked gender by the
     * category's type and its tab's data, newest log-in first (new: newest members first).
     */
    private Object newest(Req r) {
        JsonObject me = r.me();
        List<JsonObject> found = visible(me);
        String gender = r.s("gender"), type = r.t("type"), data = r.t("data");
        if (gender != null)
            found.removeIf(u -> !Json.str(u, "gender").equals(gender));
        else if (me != null)
            found.removeIf(u -> Json.str(u, "gender").equals(Json.str(me, "gender")));
        List<String> countries = List.of("kr", "jp", "cn", "ph", "th", "vn", "tw", "id", "my", "in", "ru", "us", "ca");
        switch (type) {
            case "country" -> found.removeIf(u -> !(data.equals("other") ? !countries.contains(Json.str(u, "country").toLowerCase())
                    : List.of(data.split("/")).contains(Json.str(u, "country").toLowerCase())));
            case "pref" -> found.removeIf(u -> !Json.str(u, "preferences").contains(data.toUpperCase()));
            case "age" -> found.removeIf(u -> Json.num(u, "age") < number(data) || number(data) < 50 && Json.num(u, "age") >= number(data) + 10);
            case "province" -> found.removeIf(u -> !Json.str(u, "province").equals(data));
            case "voice" -> found.removeIf(u -> Json.str(u, "voiceGreetingMessage").isEmpty());
            case "pin" -> found.removeIf(u -> Json.num(u, "chatPin") <= 0);
            case "distance" -> found.removeIf(u -> Json.dbl(u, "latitude") == 0 && Json.dbl(u, "longitude") == 0);
            default -> {
            }
        }
        java.util.Collections.reverse(found); // of equal times, the later signed up first
        found.sort(Comparator.comparing((JsonObject u) -> Json.instant(u.get(type.equals("new") ? "createdAt" : "lastLoggedInTime"))).reversed());
        boolean located = me != null && Json.dbl(me, "latitude") != 0 && Json.dbl(me, "longitude") != 0;
        JsonArray list = new JsonArray();
        for (JsonObject u : found) {
            JsonObject view = Json.user(u, false);
            if (located)
                view.addProperty("meters", meters(me, u));
            list.add(view);
        }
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
                "pin", Json.num(p, "pin"), "messageURL", "", "lastPost", last == null ? null : Json.clean(last),
                "createdAt", Json.str(p, "createdAt"));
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

    private boolean subscribed(JsonObject me, String publisherId) {
        for (JsonObject s : store.subscriptions)
            if (mine(s, me) && Json.str(s, "publisherId").equalsIgnoreCase(publisherId)
                    && Json.instant(s.get("expiredAt")).isAfter(Instant.now()))
                return true;
        return false;
    }

    private Object subscribe(Req r, JsonObject me) {
        JsonObject p = store.publishers.get(r.t("publisherId").toLowerCase());
        int days = number(r.t("days")) == 30 ? 30 : 90;
        if (p == null || mine(p, me))
            return Json.fail("notFound");
        int base = Json.num(p, "pin"), price = days == 30 ? base : (int) (base * 3 - base * 3 * 0.15);
        if (!store.pay(me, price, "subscribe"))
            return Json.fail("pin");
        JsonObject sub = null;
        for (JsonObject s : store.subscriptions)
            if (mine(s, me) && Json.str(s, "publisherId").equalsIgnoreCase(Json.str(p, "userId")))
                sub = s;
        if (sub == null) {
            sub = Json.obj("id", "s" + store.nextId(), "userId", Json.str(me, "userId"), "publisherId", Json.str(p, "userId"),
                    "createdAt", Json.now());
            store.subscriptions.add(sub);
        }
        Instant from = Json.instant(sub.get("expiredAt")).isAfter(Instant.now()) ? Json.instant(sub.get("expiredAt")) : Instant.now();
        sub.addProperty("expiredAt", Json.time(from.plus(Duration.ofDays(days))));
        return Json.ok(Json.obj("id", Json.str(sub, "id"), "userId", Json.str(me, "userId"), "publisherId",
                Json.str(p, "userId"), "publisher", publisher(p), "expiredAt", Json.str(sub, "expiredAt")));
    }

    private Object post(Req r, JsonObject me) {
        if (!store.publishers.containsKey(Json.str(me, "userId").toLowerCase()))
            return Json.fail("notPublisher");
        if (r.t("message").isBlank())
            return Json.fail("invalid");
        store.posts.add(Json.obj("id", "p" + store.nextId(), "userId", Json.str(me, "userId"), "nickname",
                Json.str(me, "nickname"), "type", r.t("type").isEmpty() ? "text" : r.t("type"), "message", r.t("message"),
                "createdAt", Json.now(), "_readBy", new JsonArray()));
        return Json.ok(null);
    }

    /** A page of posts for the publisher or a subscriber; those sent are read by the caller afterwards. */
    private Object posts(Req r, JsonObject me) {
        String publisherId = r.p("userId");
        if (!publisherId.equalsIgnoreCase(Json.str(me, "userId")) && !subscribed(me, publisherId))
            return Json.fail("notSubscribed");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject post : store.posts)
            if (Json.str(post, "userId").equalsIgnoreCase(publisherId))
                list.add(0, post);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, number(r.p("offset"))); i < list.size() && page.size() < 20; i++) {
            JsonObject post = list.get(i);
            JsonArray readers = post.has("_readBy") ? post.getAsJsonArray("_readBy") : new JsonArray();
            JsonObject v = Json.clean(post);
            v.addProperty("isRead", readers.contains(new JsonPrimitive(Json.str(me, "userId"))));
            if (!Json.bool(v, "isRead"))
                readers.add(Json.str(me, "userId"));
            post.add("_readBy", readers);
            page.add(v);
        }
        return Json.ok(page);
    }

    /** The publisher's subscribers whose subscription runs, newest first, 20 a page. */
    private Object fans(Req r, JsonObject me) {
        if (!r.p("userId").equalsIgnoreCase(Json.str(me, "userId")))
            return Json.fail("auth");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.subscriptions)
            if (Json.str(s, "publisherId").equalsIgnoreCase(r.p("userId")) && Json.instant(s.get("expiredAt")).isAfter(Instant.now())
                    && store.user(Json.str(s, "userId")) != null)
                list.add(0, s);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, number(r.p("offset"))); i < list.size() && page.size() < 20; i++)
            page.add(Json.obj("user", Json.user(store.user(Json.str(list.get(i), "userId")), false),
                    "createdAt", Json.str(list.get(i), "createdAt")));
        return Json.ok(page);
    }

    // ---- search, reports, preferences, recommend codes, apiv2 block list

    private Object search(Req r, JsonObject me) {
        int min = number(r.t("minAge")), max = number(r.t("maxAge"));
        String keyword = r.t("keyword").trim(), province = r.t("province"), city = r.t("city");
        boolean korea = Json.str(me, "country").equalsIgnoreCase("KR");
        JsonArray list = new JsonArray();
        for (JsonObject u : visible(me)) {
            int age = Json.num(u, "age");
            if (Json.str(u, "gender").equals(r.t("gender")) && (max <= 0 || age >= min && age <= max)
                    && (keyword.isEmpty() || Json.str(u, "nickname").contains(keyword) || Json.str(u, "styles").contains(keyword))
                    && (!korea || province.isEmpty() || Json.str(u, "province").equals(province)
                    && (city.isEmpty() || Json.str(u, "city").equals(city))))
                list.add(Json.user(u, false));
        }
        return Json.ok(list);
    }

    private Object report(Req r, JsonObject me) {
        JsonObject reported = store.user(r.t("reportedUserId"));
        if (reported == null || reported == me)
            return Json.fail("notFound");
        store.list("reports").add(Json.obj("userId", Json.str(me, "userId"), "reportTo", r.t("reportTo"),
                "reportedUserId", Json.str(reported, "userId"), "reportedNickname", r.t("reportedNickname"),
                "message", r.t("message"), "app", r.t("app"), "createdAt", Json.now()));
        return Json.ok(null);
    }

    /** id is "viewer_member": the viewer pays Settings.preferencePin once. */
    private Object payPreference(Req r, JsonObject me) {
        String id = r.t("id");
        if (!id.startsWith(Json.str(me, "userId") + "_") || store.user(id.substring(Json.str(me, "userId").length() + 1)) == null)
            return Json.fail("notFound");
        if (store.find("preferencePaid", "id", id) == null) {
            if (!store.pay(me, server.settings.preferencePin, "preference"))
                return Json.fail("pin");
            store.list("preferencePaid").add(Json.obj("id", id, "userId", Json.str(me, "userId"), "createdAt", Json.now()));
        }
        return Json.ok(null);
    }

    private Object recommendCode(Req r, JsonObject me) {
        JsonObject code = store.find("recommendCodes", "userId", r.p("userId"));
        if (code == null)
            return Json.ok(null);
        int count = 0, pin = 0;
        for (JsonObject u : store.users.values())
            if (Json.str(u, "recommender").equalsIgnoreCase(Json.str(code, "code")) || Json.str(u, "inviteCode").equalsIgnoreCase(Json.str(code, "code")))
                count++;
        for (JsonObject move : store.pinLedger)
            if (mine(move, code) && Json.str(move, "reason").equals("recommend"))
                pin += Json.num(move, "pin");
        return Json.ok(Json.obj("code", Json.str(code, "code"), "count", count, "pin", pin));
    }

    private Object addRecommendCode(Req r, JsonObject me) {
        String code = r.t("code").trim().toUpperCase();
        if (store.find("recommendCodes", "userId", Json.str(me, "userId")) != null)
            return Json.ok(null);
        if (code.isEmpty() || store.find("recommendCodes", "code", code) != null)
            return Json.fail("exists");
        store.list("recommendCodes").add(Json.obj("userId", Json.str(me, "userId"), "code", code, "createdAt", Json.now()));
        return Json.ok(null);
    }

    /** The caller's blocked members, 20 a page from page 1, with the count (BlockUserViewModel). */
    private Object blockPage(Req r, JsonObject me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject b : store.blocks)
            if (mine(b, me) && store.user(Json.str(b, "blockedUserId")) != null)
                mine.add(0, b);
        JsonArray users = new JsonArray();
        for (int i = Math.max(0, number(r.t("page")) - 1) * 20; i < mine.size() && users.size() < 20; i++) {
            JsonObject u = Json.user(store.user(Json.str(mine.get(i), "blockedUserId")), false);
            u.addProperty("blockid", Json.str(mine.get(i), "id"));
            users.add(u);
        }
        return Json.v2(Json.element(List.of(Json.obj("sectionType", "BLOCK_USER_COUNT", "totalcount", mine.size()),
                Json.obj("sectionType", "BLOCK_USER_LIST", "userlist", users))));
    }
}
