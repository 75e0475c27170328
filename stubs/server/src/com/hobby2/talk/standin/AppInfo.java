/*
 * Part of the app's server stand-in (StandInServer): what the app asks before anyone logs in.
 * hello.json (HelloService; HelloResponse/HelloDetail) names this server as the API server and
 * hands out the chat server and AMQP host from Settings, or the operator's alarm notice instead.
 * startup/{platform} (RenewApi.startupRequest; StartUpResponse) is made from Settings and the
 * store: the app's version header against the release (GetStartUp: an update is announced only
 * for a release above the app's 328), maintenance, product and word lists, the ids of suspended
 * members as restricted ids.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class AppInfo {
    private final StandInServer server;

    AppInfo(StandInServer server) {
        this.server = server;
        server.route("GET hello.json", this::hello);
        server.route("GET dev-hello.json", this::hello);
        server.route("POST startup/{platform}", this::startup);
    }

    private Object hello(Req req) {
        StandInServer.Settings s = server.settings;
        JsonArray details = new JsonArray();
        for (String lang : new String[]{"KO", "EN"}) {
            boolean alarm = s.alarmMessage != null;
            details.add(Json.obj("lang", lang, "alarm_yn", alarm ? "Y" : "N",
                    "alarm_title", alarm ? s.alarmTitle : "", "alarm_msg", alarm ? s.alarmMessage : "",
                    "alarm_type", s.alarmType, "alarm_url", s.alarmUrl,
                    "base_url", server.baseUrl(), "chat_server", s.chatServer,
                    "chat_server_review", s.chatServer, "amqp_server", s.amqpServer));
        }
        return Json.obj("data", details);
    }

    private Object startup(Req req) {
        if (req.t("access").isBlank())
            return Json.fail("access");
        StandInServer.Settings s = server.settings;
        int appVersion;
        try {
            appVersion = Integer.parseInt(String.valueOf(req.header("app_version")));
        } catch (NumberFormatException e) {
            appVersion = 0;
        }
        JsonArray stars = new JsonArray();
        for (Object[] p : s.starProducts)
            stars.add(Json.obj("name", p[0], "star", p[1], "price", p[2], "bonus", p[3]));
        List<String> restricted = new ArrayList<>();
        long now = Instant.now().toEpochMilli();
        for (JsonObject u : server.store.users.values())
            if (server.accounts.suspendedAt(u, now))
                restricted.add(Json.str(u, "userId"));
        JsonArray notices = new JsonArray();
        for (Object[] n : s.chatNotices)
            notices.add(Json.obj("gender", n[0], "lang", n[1], "message", n[2]));
        JsonObject data = Json.obj(
                "id", 1,
                "amqp", s.amqpKey,
                "appLink", "",
                "chattingRestrictWords", Json.obj("chattingRestrictWords", s.restrictWords).toString(),
                "chattingRestrictWordsFemale", Json.obj("chattingRestrictWordsFemale", s.restrictWords).toString(),
                "chattingRestrictWordsMale", Json.obj("chattingRestrictWordsMale", s.restrictWords).toString(),
                "currency", 0,
                "currentVersion", s.currentVersion,
                "forceUpdate", "FORCE".equals(s.updateType) && s.releaseVersion > appVersion,
                "isRelease", true,
                "maintenance", s.maintenance,
                "maintenanceInfo", s.maintenanceInfo,
                "masterIds", Json.obj("masterIds", List.of(Chats.ADMIN_ID)).toString(),
                "messageNoticeInfo", Json.obj("messageNotices", notices).toString(),
                "pinInfo", Json.obj("pinInfo_v1", new JsonArray()).toString(),
                "restrictIds", Json.obj("restrictIds", restricted).toString(),
                "restrictMaxSecond", 0,
                "restrictWords", Json.obj("restrictWords", s.restrictWords).toString(),
                "rewardEvent", Json.obj("male", Json.obj("isDoing", s.rewardMale[0], "pin", s.rewardMale[1]),
                        "female", Json.obj("isDoing", s.rewardFemale[0], "pin", s.rewardFemale[1])).toString(),
                "starInfo", Json.obj("starInfo", stars).toString(),
                "useCaptcha", false,
                "updateType", s.releaseVersion > appVersion ? s.updateType : "NONE",
                "releaseVersion", s.releaseVersion,
                "usePass", false);
        return Json.ok(data);
    }
}
