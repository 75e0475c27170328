/*
 * Part of the app's server stand-in (StandInServer): what the operator publishes and the member
 * writes back. Notices, FAQs, pushes, banners and events are the operator's content
 * (StandInServer.addContent), matched to the member's gender, country or language; an event's
 * entry costs its pins once and records the chosen option. Feedback threads hold the member's
 * questions and the operator's answers (answerFeedback). The main screen of the old generation
 * (main/{app}/{gender}) and the apiv2 home (banners, today's picks, new members, the main popups)
 * are made from that content and the members of the other gender. Also the web pages the app
 * opens on this server: the PASS identity check (realCertMain: a code sent by SMS to the phone,
 * then the page hands the phone and a check code to the app's bridge), the exchange guide, the
 * inquiry form, the e-mail guide and the ranking.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Support {
    private final StandInServer server;
    private final Store store;

    Support(StandInServer server) {
        this.server = server;
        this.store = server.store;
        server.member("GET notices/{gender}/{country}", (r, me) -> Json.ok(content("notice",
                "gender", r.p("gender"), "country", r.p("country"))));
        server.member("GET faqs/{gender}/{locale}", (r, me) -> Json.ok(content("faq", "gender", r.p("gender"), "lang", r.p("locale"))));
        server.member("GET pushes/{userId}", (r, me) -> Json.ok(content("push", "userId", Json.str(me, "userId"))));
        server.member("POST api/v2/mypage/mypageCommon", (r, me) -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> m : server.settings.feedbackMessages.entrySet())
                list.add(Json.obj("fdb_msg_lng", m.getKey(), "fdb_msg_cont", m.getValue()));
            return Json.v2(Json.obj("feedbackMessage", list));
        });
        server.member("GET feedback/{userId}", (r, me) -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : store.list("feedback"))
                if (Json.str(f, "userId").equalsIgnoreCase(Json.str(me, "userId")))
                    list.add(f);
            return Json.ok(list);
        });
        server.member("POST feedback/", this::feedback);
        server.member("GET main/{app}/{gender}", this::mainInfo);
        server.member("GET main/events/{app}/{gender}", (r, me) -> Json.ok(content("event", "gender", r.p("gender"))));
        server.member("GET main/event/result/{userId}/{eventId}", (r, me) -> Json.ok(result(me, r.p("eventId"))));
        server.member("POST main/event/result", this::enter);
        server.member("PUT main/event/viewCount/{eventId}", (r, me) -> {
            JsonObject event = event(r.p("eventId"));
            if (event == null)
                return Json.fail("notFound");
            event.addProperty("viewCount", Json.num(event, "viewCount") + 1);
            return Json.ok(null);
        });
        server.member("POST api/v2/main/mainList.php", this::home);
        server.member("POST api/v2/main/mainTopBannerList.php", (r, me) -> Json.v2(banners("MAIN_BANNER", me)));
        server.member("POST api/v2/main/mainPopupInfo.php", (r, me) -> {
            JsonArray popups = new JsonArray();
            for (JsonObject p : store.popups)
                if (Json.str(p, "place").equals("main") && fits(p, "gender", Json.str(me, "gender")) && fits(p, "country", Json.str(me, "country")))
                    popups.add(Json.obj("pnidx", p.get("id"), "img", Json.str(p, "image"), "link_url", Json.str(p, "link"), "screen_name", ""));
            return Json.v2(Json.element(List.of(Json.obj("sectionType", "MAIN_POPUP", "popuplist", popups))));
        });
        server.route("GET api/v2/user/auth/realCertMain", this::passPage);
        server.route("POST api/v2/user/auth/realCertMain", this::passPage);
        server.route("GET api/v2/exchange/{lang}/certGuide.php", r -> {
            String userId = store.tokens.get(r.t("token"));
            JsonObject bank = userId == null ? null : store.find("banks", "userId", userId);
            return page("Pin exchange", userId == null ? "<p>Please log in again.</p>"
                    : "<p>Your identity was checked. To exchange pins, send a copy of your bank book to the operator.</p><p>Bank account: "
                    + (bank == null ? "not registered" : html(Json.str(bank, "bankName")) + " " + Json.str(bank, "status")) + "</p>");
        });
        server.route("GET api/v2/inquiry/anyRegForm", r -> page("Inquiry", "<form method='post'><textarea name='message'></textarea>"
                + "<input name='contact' placeholder='Phone or e-mail'><button>Send</button></form>"));
        server.route("POST api/v2/inquiry/anyRegForm", r -> {
            store.list("inquiries").add(Json.obj("message", r.t("message"), "contact", r.t("contact"), "createdAt", Json.now()));
            return page("Inquiry", "<p>Thank you. We will answer at " + html(r.t("contact")) + ".</p>");
        });
        server.route("GET api/v2/inquiry/emailGuide", r -> page("E-mail", "<p>The code was sent to your e-mail address. "
                + "If it did not arrive, look in the spam folder or ask for a new code.</p>"));
        server.route("GET api/v2/ranking/rankingMain", r -> {
            StringBuilder rows = new StringBuilder("<ol>");
            List<JsonObject> ranked = new ArrayList<>(store.users.values());
            ranked.removeIf(u -> Json.num(u, "ranking") <= 0 || !Json.str(u, "gender").equals(r.t("gender")));
            ranked.sort(Comparator.comparingInt(u -> Json.num(u, "ranking")));
            ranked.forEach(u -> rows.append("<li>").append(html(Json.str(u, "nickname"))).append("</li>"));
            return page("Ranking", rows + "</ol>");
        });
    }

    /** Whether a content key fits the value: absent, "ALL" or equal (ignoring case). */
    private static boolean fits(JsonObject c, String key, String value) {
        String v = Json.str(c, key);
        return v.isEmpty() || v.equals("ALL") || v.equalsIgnoreCase(value);
    }

    /** The operator's content of a kind whose keys fit the pairs, newest first. */
    private JsonArray content(String kind, String... keyValues) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = store.list("content");
        for (int n = all.size() - 1; n >= 0; n--) {
            boolean fit = Json.str(all.get(n), "kind").equals(kind);
            for (int i = 0; i < keyValues.length; i += 2)
                fit &= fits(all.get(n), keyValues[i], keyValues[i + 1]);
            if (fit)
                list.add(Json.clean(all.get(n)));
        }
        return list;
    }

    private Object feedback(Req r, JsonObject me) {
        String threadId = r.t("threadId");
        JsonObject first = store.find("feedback", "threadId", threadId);
        if (threadId.isBlank() || r.t("message").isBlank() || first != null && !Json.str(first, "userId").equalsIgnoreCase(Json.str(me, "userId")))
            return Json.fail("invalid");
        if (first != null && Json.bool(first, "isEnd"))
            return Json.ok(Json.obj("isClosedQuestion", true));
        store.list("feedback").add(Json.obj("threadId", threadId, "userId", Json.str(me, "userId"),
                "type", Json.num(r.json, "type"), "message", r.t("message"),
                "messageType", r.t("messageType"), "qna", "Q", "isEnd", false, "createdAt", Json.now()));
        return Json.ok(Json.obj("isClosedQuestion", false));
    }

    // ---- main screens

    /** Members of the other gender the caller may see, newest log-in first (or newest members). */
    private List<JsonObject> others(JsonObject me, String gender, boolean newest) {
        List<JsonObject> list = server.members.visible(me);
        list.removeIf(u -> Json.str(u, "gender").equals(gender));
        String key = newest ? "createdAt" : "lastLoggedInTime";
        java.util.Collections.reverse(list); // of equal times, the later signed up first
        list.sort(Comparator.comparing((JsonObject u) -> Json.instant(u.get(key))).reversed());
        return list;
    }

    private Object mainInfo(Req r, JsonObject me) {
        JsonArray notices = new JsonArray(), users = new JsonArray();
        for (var n : content("notice", "gender", r.p("gender"), "country", Json.str(me, "country")))
            notices.add(Json.obj("message", Json.str(n.getAsJsonObject(), "title")));
        List<JsonObject> others = others(me, r.p("gender"), false);
        others.stream().limit(20).forEach(u -> users.add(Json.user(u, false)));
        return Json.ok(Json.obj("notices", notices, "events", content("event", "gender", r.p("gender")), "users", users,
                "recommendUser", users.isEmpty() ? null : users.get(0)));
    }

    private JsonArray banners(String section, JsonObject me) {
        return content("banner", "section", section, "gender", Json.str(me, "gender"));
    }

    private Object home(Req r, JsonObject me) {
        String gender = Json.str(me, "gender");
        JsonArray picks = new JsonArray(), newcomers = new JsonArray();
        others(me, gender, false).stream().filter(u -> !Json.str(u, "imageUrl").isEmpty()).limit(10)
                .forEach(u -> picks.add(Json.user(u, false)));
        Instant weekAgo = Instant.now().minus(Duration.ofDays(7));
        others(me, gender, true).stream().filter(u -> Json.instant(u.get("createdAt")).isAfter(weekAgo)).limit(10)
                .forEach(u -> newcomers.add(Json.user(u, false)));
        return Json.v2(Json.element(List.of(Json.obj("sectionType", "MAIN_BANNER", "bannerList", banners("MAIN_BANNER", me)),
                Json.obj("sectionType", "MIDDLE_BANNER", "bannerList", banners("MIDDLE_BANNER", me)),
                Json.obj("sectionType", "MAIN_TODAY_RECOMMEND", "userList", picks),
                Json.obj("sectionType", "MAIN_NEW_MEMBER", "userList", newcomers))));
    }

    // ---- events

    private JsonObject event(String id) {
        for (JsonObject c : store.list("content"))
            if (Json.str(c, "kind").equals("event") && Json.str(c, "id").equals(id))
                return c;
        return null;
    }

    private JsonObject result(JsonObject me, String eventId) {
        for (JsonObject e : store.list("eventResults"))
            if (Json.str(e, "userId").equalsIgnoreCase(Json.str(me, "userId")) && Json.str(e, "eventId").equals(eventId))
                return e;
        return null;
    }

    /** Entering an event costs its pins once; the option must be one of its options. */
    private Object enter(Req r, JsonObject me) {
        JsonObject event = event(r.t("eventId")), option = null;
        if (event != null && event.has("options"))
            for (var o : event.getAsJsonArray("options"))
                if (Json.str(o.getAsJsonObject(), "optionId").equals(r.t("optionId")))
                    option = o.getAsJsonObject();
        if (option == null)
            return Json.fail("notFound");
        if (result(me, r.t("eventId")) != null)
            return Json.fail("exists");
        if (!store.pay(me, Json.num(event, "pin"), "event"))
            return Json.fail("pin");
        JsonObject result = Json.obj("eventId", Json.num(event, "id"), "userId", Json.str(me, "userId"), "option", option,
                "createdAt", Json.now());
        store.list("eventResults").add(result);
        return Json.ok(result);
    }

    // ---- web pages

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    static StandInServer.Reply page(String title, String body) {
        return new StandInServer.Reply(200, "text/html; charset=utf-8", ("<html><head><meta name='viewport' content='width=device-width'>"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The PASS identity check: the phone number, then the code sent to it by SMS; a checked code
     * is handed to the app's bridge ("Android": onRealCertMain, onResult) with the phone and the
     * check code sign-up presents as realCheckCode.
     */
    private Object passPage(Req r) {
        String phone = r.t("phone"), gender = r.t("gender"), keep = "<input type='hidden' name='userId' value='"
                + html(r.t("userId")) + "'><input type='hidden' name='gender' value='" + html(gender) + "'>";
        String phoneForm = "<form method='post'>" + keep + "<input name='phone' type='tel' placeholder='Phone number'>"
                + "<button>Send the code</button></form>";
        if (r.method.equals("GET") || phone.isBlank())
            return page("Identity check", "<p>We send a code to your phone.</p>" + phoneForm);
        String dest = Codes.tel(phone);
        if (r.s("code") == null) {
            String error = server.codes.issue("pass", dest);
            return page("Identity check", error != null ? "<p>The code could not be sent (" + error + ").</p>" + phoneForm
                    : "<form method='post'>" + keep + "<input type='hidden' name='phone' value='" + html(phone) + "'>"
                    + "<input name='code' inputmode='numeric' placeholder='Code'><button>Check</button></form>");
        }
        Object checked = server.codes.verify("pass", dest, r.t("code"));
        if (!(checked instanceof Codes.Code c))
            return page("Identity check", "<p>The code is " + checked + ".</p>" + phoneForm);
        String args = "'" + html(phone) + "'";
        return page("Identity check", "<p>Your identity was checked.</p><script>if (window.Android) {"
                + "Android.onRealCertMain(" + args + ", '" + c.checkCode + "');"
                + "Android.onResult(true, '" + html(gender) + "', " + args + ", ''); }</script>");
    }
}
