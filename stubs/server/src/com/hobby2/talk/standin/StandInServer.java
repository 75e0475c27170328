/*
 * Stand-in for the app's servers (the hello.json host, the API server of RenewApi and the kr API,
 * the apiv2 server of IlrangApi and the uploader): one small in-memory HTTP server on 127.0.0.1
 * with a free port, run in the test JVM. It answers every path from what it was sent and stored
 * (Store: users, certification codes, tokens, follows, blocks, channels and messages, uploads,
 * pins); nothing is pre-seeded, a member exists only after the sign-up path ran. The app is
 * pointed at it by one setting, the system property "server.url" (StartUpRepository.fetchHello);
 * hello.json then gives this server's own address for the API, and Realtime's chat socket and AMQP
 * broker (started and stopped with it).
 * The routes live per area in AppInfo, Codes, Accounts, Members, Chats (rooms as stored), Rooms
 * (messages, room settings, gifts, multi-messages, translation), Pins (store, receipts, stars,
 * pin management, coupons, exchange) and Support (notices, FAQ, feedback, pushes, events, the main
 * and home pages, web pages); Req reads a request, Json writes the two answer envelopes the app
 * parses.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** What the operator of the servers configures; the hello and startup answers are made from it. */
    public static final class Settings {
        /** Socket.IO server and AMQP "host:port" handed out by hello.json; Realtime's own, once started. */
        public String chatServer;
        public String amqpServer;
        /** "user:password" of the AMQP broker, sent as startup's "amqp". */
        public String amqpKey = "guest:guest";
        /** Live version of the app; an app newer than this is in store review (GetStartUp). */
        public String currentVersion = "328";
        public int releaseVersion = 328;
        /** NONE, INFO, RECOMMEND or FORCE: how a release newer than the app is announced. */
        public String updateType = "NONE";
        public boolean maintenance;
        public String maintenanceInfo = "";
        /** A notice hello.json makes the app show instead of starting (alarm_yn "Y"), or null. */
        public String alarmTitle, alarmMessage, alarmType = "", alarmUrl = "";
        public final List<String> restrictWords = new ArrayList<>();
        /** Star products: name, stars, price in pins, bonus stars. */
        public final List<Object[]> starProducts = new ArrayList<>(List.of(
                new Object[]{"star10", 10, 100, 0}, new Object[]{"star50", 50, 500, 5},
                new Object[]{"star100", 100, 1000, 15}));
        /** Pin products of the store (Play Billing ids): product id, pins, bonus pins, price in won, in US dollars (whole, as shown). */
        public final List<Object[]> pinProducts = new ArrayList<>(List.of(
                new Object[]{"pin_100", 100, 0, 1200, 1}, new Object[]{"pin_500", 500, 50, 5900, 5},
                new Object[]{"pin_1000", 1000, 150, 11000, 10}));
        /** Gifts of the chat: id, name, price in pins, colour of its placeholder art (Rooms serves it). */
        public final List<Object[]> gifts = new ArrayList<>(List.of(new Object[]{1, "Rose", 10, "#e53935"},
                new Object[]{2, "Coffee", 30, "#6d4c41"}, new Object[]{3, "Cake", 100, "#fbc02d"}));
        /** Multi-message: pins per recipient, recipients per send, sends per day. */
        public int multiMessagePin = 10, multiMessageMax = 50, multiMessagesPerDay = 3;
        /** Whether members may send a message to many (the profile sync's "mtl": the chat list's button). */
        public boolean multiMessage;
        /** Pins to see another member's preferences (ProfilePresenter asks 100). */
        public int preferencePin = 100;
        /** Translations by "target:text" (e.g. "en:안녕" to "Hello"); without one the text comes back as sent. */
        public final Map<String, String> translations = new HashMap<>();
        /** The operator's greeting of a new feedback thread, by country (GetFeedBackMessage). */
        public final Map<String, String> feedbackMessages = new LinkedHashMap<>(
                Map.of("US", "Thank you for writing to us. We will answer soon."));
        /** The notice on top of every chat room (startup messageNoticeInfo): gender, language, text; KO is the fallback. */
        public final List<Object[]> chatNotices = new ArrayList<>(List.of(
                new Object[]{"M", "KO", "Be polite. Asking for contacts or money is not allowed."},
                new Object[]{"F", "KO", "Be polite. Asking for contacts or money is not allowed."}));
        /** Startup's profile-completion reward events (RewardChecker), by gender: whether it runs, its pins. */
        public Object[] rewardMale = {false, 0}, rewardFemale = {false, 0};
        /** Pins credited by the first daily-reward call of a day. */
        public int dailyPin = 10;
        public int codeTtlSeconds = 180;
        public int codeIssuesPerDay = 5;
    }

    interface Handler {
        /** A JsonElement answers 200 with it as JSON; a Reply answers as it says. */
        Object handle(Req req) throws Exception;
    }

    interface MemberHandler {
        Object handle(Req req, JsonObject me) throws Exception;
    }

    /** A non-JSON answer: a file, a page or an error status. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    public final Store store = new Store();
    public final Settings settings = new Settings();
    final Codes codes;
    final Accounts accounts;
    final Members members;
    final Chats chats;
    final Pins pins;
    private Realtime realtime;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
        settings.chatServer = "http://127.0.0.1:" + port();
        settings.amqpServer = "127.0.0.1";
        new AppInfo(this);
        codes = new Codes(this);
        accounts = new Accounts(this);
        members = new Members(this);
        chats = new Chats(this);
        new Rooms(this);
        pins = new Pins(this);
        new Support(this);
    }

    /** Starts a new server with an empty store on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        // started from a daemon thread, so its dispatcher thread is a daemon and never holds the JVM
        Thread starter = new Thread(server.http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try {
            server.realtime = new Realtime(server);
        } catch (Exception e) {
            server.stop();
            throw new IOException("chat socket or AMQP broker did not start", e);
        }
        return server;
    }

    public void stop() {
        if (realtime != null)
            realtime.stop();
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base address of every path served, e.g. "http://127.0.0.1:40123/"; the value for server.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Registers a route such as "POST account/user/info/{userId}". */
    void route(String spec, Handler handler) {
        String[] parts = spec.split(" ", 2);
        routes.add(new Route(parts[0], split(parts[1]), handler));
    }

    /** A route for a signed-in member, the one whose token came; else the path's server refuses. */
    void member(String spec, MemberHandler handler) {
        route(spec, r -> {
            JsonObject me = r.me();
            return me != null ? handler.handle(r, me)
                    : spec.contains("api/v2") ? Json.v2Fail(401, "Please log in again.") : Json.fail("auth");
        });
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/{2,}", "/");
        p = p.startsWith("/") ? p.substring(1) : p;
        return p.split("/", -1);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        // "//api/..." (a page address made of the base URL and "/api/...") parses as an authority
        String[] segments = split(ex.getRequestURI().getRawSchemeSpecificPart().split("\\?")[0]);
        Object answer = null;
        try {
            for (Route route : routes) {
                Req req = match(route, ex, segments);
                if (req != null) {
                    synchronized (store) {
                        answer = route.handler.handle(req);
                    }
                    break;
                }
            }
            if (answer == null) {
                System.err.println("stand-in server: no route for " + ex.getRequestMethod() + " " + ex.getRequestURI());
                answer = new Reply(404, "application/json", Json.fail("notFound").toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = new Reply(500, "application/json", Json.fail("serverError").toString().getBytes(StandardCharsets.UTF_8));
        }
        Reply reply = answer instanceof Reply r ? r
                : new Reply(200, "application/json; charset=utf-8", ((JsonElement) answer).toString().getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Req match(Route route, HttpExchange ex, String[] segments) throws IOException {
        if (!route.method.equals(ex.getRequestMethod()) || route.segments.length != segments.length)
            return null;
        List<String[]> params = new ArrayList<>();
        for (int i = 0; i < segments.length; i++) {
            String want = route.segments[i];
            String got = java.net.URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            if (want.startsWith("{"))
                params.add(new String[]{want.substring(1, want.length() - 1), got});
            else if (!want.equals(got))
                return null;
        }
        Req req = new Req(this, ex);
        for (String[] p : params)
            req.params.put(p[0], p[1]);
        return req;
    }

    // ---- what a test or the start command does as the servers' operator or as a member's phone

    /**
     * Makes a member exist through the same code path as the app's sign-up: an SMS code is issued
     * to the phone and verified, the sign-up body is sent with the SHA-256 of the password (as
     * SignupProfileActivity hashes it) with an uploaded profile photo, a selfie is uploaded and
     * saved for review (it passes). Returns the member's record.
     */
    public com.google.gson.JsonObject createMember(String userId, String password, String nickname,
                                                   String gender, int age, String phone) {
        synchronized (store) {
            return accounts.createMember(userId, password, nickname, gender, age, phone);
        }
    }

    /** The newest certification code sent by SMS or e-mail to this phone number or address. */
    public String lastCodeSentTo(String phoneOrEmail) {
        synchronized (store) {
            return codes.lastCodeSentTo(phoneOrEmail);
        }
    }

    /** Suspends a member for days (10000 or more: without end), with the operator's two lines. */
    public void suspend(String userId, int days, String message1, String message2) {
        synchronized (store) {
            accounts.suspend(userId, days, message1, message2);
            realtime.suspended(userId);
        }
    }

    /** The member's phone sends a text message to the other member, as ChatSocket.sendText emits it. */
    public void sendMessage(String senderId, String receiverId, String text) throws IOException {
        synchronized (store) {
            realtime.message(null, Json.obj("senderId", senderId, "receiverId", receiverId, "message", text,
                    "type", "text", "pin", 0, "sentTime", System.currentTimeMillis(), "token", store.newToken(store.user(senderId))));
        }
    }

    /** Makes a member dormant ("rest"): log-in answers with the release page until released. */
    public void makeDormant(String userId) {
        synchronized (store) {
            store.user(userId).addProperty("_dormant", true);
        }
    }

    /** Sets a member's profile review (READY, ING, PASS, REJECT or BLOCK) as an operator would. */
    public void review(String userId, String status, String title, String message) {
        synchronized (store) {
            accounts.review(store.user(userId), status, title, message);
        }
    }

    /** Adds a popup notice shown on the main (place "main") or my-info ("mypage") screen. */
    public int addPopup(String gender, String country, String place, String image, String link) {
        synchronized (store) {
            return chats.addPopup(gender, country, place, image, link);
        }
    }

    /**
     * Adds what the operator publishes, with its keys: "notice" and "faq" (gender, country or lang,
     * category, title, content), "push" (userId or "ALL", message), "banner" (section MAIN_BANNER
     * or MIDDLE_BANNER, imageUrl, link_url, title), "event" (gender, title, content, imageUrl, pin,
     * isSelectable, options: a list of {optionId, name, content}), "coupon" (country kr, jp or tw,
     * couponId, couponName, imageUrl, sellPrice, useTerm), "eload" (sku, name, description, image,
     * pin). A key left out, or "ALL", matches every member. Returns the record's id.
     */
    public int addContent(String kind, Object... keyValues) {
        synchronized (store) {
            JsonObject c = Json.obj(keyValues);
            int id = (int) store.nextId();
            c.addProperty("id", id);
            c.addProperty("kind", kind);
            c.addProperty("createdAt", Json.now());
            store.list("content").add(c);
            return id;
        }
    }

    /** Makes a member a publisher whose 30-day subscription costs pin pins. */
    public void makePublisher(String userId, int pin) {
        synchronized (store) {
            JsonObject u = store.user(userId);
            u.addProperty("isPublisher", true);
            store.publishers.put(userId.toLowerCase(), Json.obj("userId", Json.str(u, "userId"), "pin", pin, "createdAt", Json.now()));
        }
    }

    /** Credits pins to a member as the operator would (reason: the pin history's type, e.g. "event"). */
    public void givePins(String userId, int pins, String reason) {
        synchronized (store) {
            store.movePins(store.user(userId), pins, reason);
        }
    }

    /** Records a member's bank account as the operator checked it (WAITING, ACCEPT or REJECTED). */
    public void registerBank(String userId, String bankName, String bankNumber, String name, String status) {
        synchronized (store) {
            store.list("banks").removeIf(b -> Json.str(b, "userId").equalsIgnoreCase(userId));
            store.list("banks").add(Json.obj("userId", userId, "bankName", bankName, "bankNumber", bankNumber,
                    "name", name, "status", status));
        }
    }

    /** The operator's answer in a feedback thread; close ends the thread. */
    public void answerFeedback(String threadId, String message, boolean close) {
        synchronized (store) {
            JsonObject q = store.find("feedback", "threadId", threadId);
            store.list("feedback").add(Json.obj("threadId", threadId, "userId", Json.str(q, "userId"),
                    "type", Json.num(q, "type"), "message", message, "messageType", "text", "qna", "A",
                    "isEnd", close, "createdAt", Json.now()));
            if (close)
                store.list("feedback").forEach(f -> {
                    if (Json.str(f, "threadId").equals(threadId))
                        f.addProperty("isEnd", true);
                });
        }
    }

    /** Runs the server alone and prints its address, for trying the paths with curl. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println("stand-in server at " + server.baseUrl() + " (server.url); Ctrl-C ends it");
        Thread.currentThread().join();
    }
}
