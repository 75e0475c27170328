/*
 * Part of the app's server stand-in (StandInServer): certification codes. A code is issued to a
 * phone number or e-mail address for a purpose (sign-up, finding an id or password, releasing a
 * dormant account, changing the e-mail), "sent" by putting an SMS or e-mail into the store's
 * outbox (a test reads it there, as a person reads a phone), and checked when the app sends it
 * back: a wrong code is "invalid", one older than Settings.codeTtlSeconds "expired", and more than
 * Settings.codeIssuesPerDay issues a day to one address "limit". A checked code yields a check code
 * the later step (sign-up, new password) must present. Phone numbers are compared by their
 * national digits without leading zeros ("+82" "010-1234-5678" and "1012345678" are one number).
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class Codes {
    /** One issued code. */
    public static final class Code {
        public final String purpose, dest, code, checkCode;
        public final Instant issued = Instant.now();
        public boolean verified, used;

        Code(String purpose, String dest, String code, String checkCode) {
            this.purpose = purpose;
            this.dest = dest;
            this.code = code;
            this.checkCode = checkCode;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final StandInServer server;
    private final Store store;

    Codes(StandInServer server) {
        this.server = server;
        this.store = server.store;
        // API server (kr API): SMS codes for sign-up, phone change and finding an account
        server.route("POST account/auth/certcode/issue", this::signupSmsIssue);
        server.route("POST account/auth/certcode/verify", this::signupSmsVerify);
        server.route("POST account/auth/certcode/find/id", r -> findIssue(r, false));
        server.route("POST account/auth/certcode/find/pwd", r -> findIssue(r, true));
        server.route("POST account/auth/certcode/verify/find/id", r -> findVerify(r, false));
        server.route("POST account/auth/certcode/verify/find/pwd", r -> findVerify(r, true));
        // apiv2 server (IlrangApi): e-mail and phone codes
        server.route("POST api/v2/user/auth/signupMailCertCodeIssue", this::signupMailIssue);
        server.route("POST api/v2/user/auth/signupMailCertCodeVerify", this::signupMailVerify);
        server.route("POST api/v2/user/auth/findIdCertCodeIssue", r -> v2FindIssue(r, false));
        server.route("POST api/v2/user/auth/findPwdCertCodeIssue", r -> v2FindIssue(r, true));
        server.route("POST api/v2/user/auth/findIdCertCodeVerify", r -> v2FindVerify(r, false));
        server.route("POST api/v2/user/auth/findPwdCertCodeVerify", r -> v2FindVerify(r, true));
        server.route("POST api/v2/user/auth/findPwdUpdate", this::findPwdUpdate);
        server.route("POST api/v2/login/restStopCertCodeIssue", this::restIssue);
        server.route("POST api/v2/login/restStopCertCodeVerify", this::restVerify);
        server.route("POST api/v2/user/settings/emailCertCodeIssue", this::emailIssue);
        server.route("POST api/v2/user/settings/emailUpdate", this::emailUpdate);
    }

    // ---- addresses

    static String tel(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "").replaceFirst("^0+", "");
        return digits.isEmpty() ? "" : "tel:" + digits;
    }

    static String mail(String email) {
        return email == null || email.isBlank() ? "" : "mail:" + email.trim().toLowerCase();
    }

    static String address(String emailOrPhone) {
        return emailOrPhone != null && emailOrPhone.contains("@") ? mail(emailOrPhone) : tel(emailOrPhone);
    }

    /** Whether the member's phone or e-mail is this address. */
    static boolean owns(JsonObject user, String dest) {
        return !dest.isEmpty() && (dest.equals(tel(Json.str(user, "phone"))) || dest.equals(mail(Json.str(user, "email"))));
    }

    /** Members not withdrawn whose phone or e-mail is this address. */
    List<JsonObject> members(String dest) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : store.users.values())
            if (!Json.bool(u, "isWithdraw") && owns(u, dest))
                found.add(u);
        return found;
    }

    // ---- issue and check

    /** Sends a new code; returns null, or "limit" when the address had too many today. */
    String issue(String purpose, String dest) {
        if (dest.isEmpty())
            return "invalid";
        int today = 0;
        Instant dayAgo = Instant.now().minus(Duration.ofDays(1));
        for (Code c : store.codes)
            if (c.purpose.equals(purpose) && c.dest.equals(dest) && c.issued.isAfter(dayAgo))
                today++;
        if (today >= server.settings.codeIssuesPerDay)
            return "limit";
        Code code = new Code(purpose, dest, String.format("%06d", RANDOM.nextInt(1_000_000)),
                Long.toHexString(RANDOM.nextLong()));
        store.codes.add(code);
        store.outbox.add(Json.obj("to", dest, "text", "[HobbyTalk] " + code.code, "time", Json.now()));
        return null;
    }

    /** Checks the newest code sent to the address: the Code, or "invalid" or "expired". */
    Object verify(String purpose, String dest, String sent) {
        Code newest = null;
        for (Code c : store.codes)
            if (c.purpose.equals(purpose) && c.dest.equals(dest) && !c.used)
                newest = c;
        if (newest == null || !newest.code.equals(sent == null ? "" : sent.trim()))
            return "invalid";
        if (newest.issued.plusSeconds(server.settings.codeTtlSeconds).isBefore(Instant.now()))
            return "expired";
        newest.verified = true;
        return newest;
    }

    /** The checked, not yet used code of that address whose check code or code this is. */
    Code checked(String purpose, String dest, String checkOrCode) {
        for (Code c : store.codes)
            if (c.verified && !c.used && c.purpose.equals(purpose) && c.dest.equals(dest)
                    && (c.checkCode.equals(checkOrCode) || c.code.equals(checkOrCode)))
                return c;
        return null;
    }

    /** A phone number may be given with or without its country code ("+82 010-1234-5678"). */
    String lastCodeSentTo(String phoneOrEmail) {
        String dest = address(phoneOrEmail);
        for (int i = store.outbox.size() - 1; i >= 0; i--) {
            String to = Json.str(store.outbox.get(i), "to");
            if (to.equals(dest) || dest.startsWith("tel:") && to.startsWith("tel:") && dest.endsWith(to.substring(4)))
                return Json.str(store.outbox.get(i), "text").replaceAll("\\D", "");
        }
        return null;
    }

    private static JsonObject v2Error(String error) {
        return switch (error) {
            case "limit" -> Json.v2Fail(429, "Too many codes were requested today. Please try again tomorrow.");
            case "expired" -> Json.v2Fail(410, "The code has expired. Please request a new one.");
            default -> Json.v2Fail(400, "The code is not correct.");
        };
    }

    // ---- API server routes

    private Object signupSmsIssue(Req r) {
        String dest = tel(r.s("phone"));
        if (!Boolean.parseBoolean(r.s("isFromPhoneChange")) && !members(dest).isEmpty())
            return Json.failText("exists");
        String error = issue("signup", dest);
        return error == null ? Json.ok(null) : Json.failText(error);
    }

    private Object signupSmsVerify(Req r) {
        Object result = verify("signup", tel(r.s("phone")), r.s("certcode"));
        return result instanceof Code c
                ? Json.ok(Json.obj("phone", r.s("phone"), "countryCode", r.s("countryCode"), "checkCode", c.checkCode))
                : Json.fail((String) result);
    }

    private Object findIssue(Req r, boolean password) {
        String dest = tel(r.s("phone"));
        List<JsonObject> found = members(dest);
        if (password)
            found.removeIf(u -> !Json.str(u, "userId").equalsIgnoreCase(r.t("userId")));
        if (password && found.isEmpty()) // an id search sends a code to any number: its answer is the (empty) list
            return Json.failText("notFindUser");
        String error = issue("find", dest);
        return error == null ? Json.ok(null) : Json.failText(error);
    }

    private Object findVerify(Req r, boolean password) {
        String dest = tel(r.s("phone"));
        Object result = verify("find", dest, r.s("certcode"));
        if (!(result instanceof Code c))
            return Json.fail((String) result);
        JsonArray ids = new JsonArray();
        for (JsonObject u : members(dest))
            if (!password || Json.str(u, "userId").equalsIgnoreCase(r.t("userId")))
                ids.add(password ? Json.obj("userId", Json.str(u, "userId"), "checkCode", c.checkCode)
                        : Json.obj("userId", Json.str(u, "userId")));
        return Json.ok(ids);
    }

    // ---- apiv2 server routes

    private Object signupMailIssue(Req r) {
        String dest = mail(r.s("email"));
        if (dest.isEmpty())
            return Json.v2Fail(400, "Please enter your e-mail address.");
        if (!members(dest).isEmpty())
            return Json.v2Fail(409, "This e-mail address is already registered.");
        String error = issue("signup", dest);
        return error == null ? Json.v2(null) : v2Error(error);
    }

    private Object signupMailVerify(Req r) {
        Object result = verify("signup", mail(r.s("email")), r.s("certcode"));
        return result instanceof Code c ? Json.v2(Json.obj("checkCode", c.checkCode)) : v2Error((String) result);
    }

    private Object v2FindIssue(Req r, boolean password) {
        String dest = address(r.s("emailOrPhone"));
        List<JsonObject> found = members(dest);
        if (password)
            found.removeIf(u -> !Json.str(u, "userId").equalsIgnoreCase(r.t("userId")));
        if (password && found.isEmpty())
            return Json.v2Fail(404, "No account was found with this information.");
        String error = issue("find", dest);
        return error == null ? Json.v2(null) : v2Error(error);
    }

    private Object v2FindVerify(Req r, boolean password) {
        String dest = address(r.s("emailOrPhone"));
        Object result = verify("find", dest, r.s("certcode"));
        if (!(result instanceof Code c))
            return v2Error((String) result);
        if (password)
            return Json.v2(Json.obj("checkCode", c.checkCode));
        JsonArray ids = new JsonArray();
        for (JsonObject u : members(dest))
            ids.add(Json.obj("userId", Json.str(u, "userId")));
        return Json.v2(ids);
    }

    private Object findPwdUpdate(Req r) {
        JsonObject user = store.user(r.s("userId"));
        if (user == null || Json.bool(user, "isWithdraw"))
            return Json.v2Fail(404, "No account was found with this information.");
        String password = r.t("password");
        if (password.isBlank())
            return Json.v2Fail(400, "Please enter a new password.");
        Code code = null;
        for (String dest : new String[]{address(r.s("emailOrPhone")), tel(Json.str(user, "phone")), mail(Json.str(user, "email"))}) {
            if (code == null && owns(user, dest))
                code = checked("find", dest, r.s("checkCode") != null ? r.s("checkCode") : r.t("certcode"));
        }
        if (code == null)
            return Json.v2Fail(403, "Please verify your phone number or e-mail again.");
        code.used = true;
        user.addProperty("password", password);
        return Json.v2(null);
    }

    private Object restIssue(Req r) {
        JsonObject user = store.user(r.s("userId"));
        String dest = address(r.s("emailOrPhone"));
        if (user == null || !Json.bool(user, "_dormant") || !owns(user, dest))
            return Json.v2Fail(404, "No dormant account was found with this information.");
        String error = issue("rest", dest);
        return error == null ? Json.v2(null) : v2Error(error);
    }

    private Object restVerify(Req r) {
        JsonObject user = store.user(r.s("userId"));
        String dest = address(r.s("emailOrPhone"));
        if (user == null || !owns(user, dest))
            return Json.v2Fail(404, "No dormant account was found with this information.");
        Object result = verify("rest", dest, r.s("certcode"));
        if (!(result instanceof Code c))
            return v2Error((String) result);
        c.used = true;
        user.remove("_dormant");
        return Json.v2(null);
    }

    private Object emailIssue(Req r) {
        JsonObject me = r.me();
        String dest = mail(r.s("email"));
        if (me == null)
            return Json.v2Fail(401, "Please log in again.");
        if (dest.isEmpty() || !members(dest).isEmpty())
            return Json.v2Fail(409, "This e-mail address cannot be used.");
        String error = issue("email", dest);
        return error == null ? Json.v2(null) : v2Error(error);
    }

    private Object emailUpdate(Req r) {
        JsonObject me = r.me();
        if (me == null)
            return Json.v2Fail(401, "Please log in again.");
        Object result = verify("email", mail(r.s("email")), r.s("certcode"));
        if (!(result instanceof Code c))
            return v2Error((String) result);
        c.used = true;
        me.addProperty("email", r.t("email").trim());
        return Json.v2(null);
    }
}
