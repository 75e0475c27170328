/*
 * Part of the app's server stand-in (StandInServer): pins and what they buy. The store lists
 * Settings.pinProducts; a Play purchase is credited only when its receipt is sent for verification
 * (a known product, a signature and a purchase token not credited before: under Robolectric Play
 * Billing never pays, so only a test's own purchase gets this far). Spending checks the balance:
 * stars (a Settings.starProducts entry: its price for its stars and bonus), a recorded spending
 * ("payment": paging more members), gift coupons and e-load (the operator's "coupon" and "eload"
 * content; the price sent, with the app's commission, must cover the product's), the exchange of
 * pins for money (only with a bank account the operator accepted, one request at a time). The pin
 * history of the last week comes from the ledger. Also the identity certification a female member
 * sends after the phone check (her stored phone must match) and the selfie certification request.
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Pins {
    private final StandInServer server;
    private final Store store;

    Pins(StandInServer server) {
        this.server = server;
        this.store = server.store;
        server.member("POST api/v2/store/list", (r, me) -> {
            JsonArray products = new JsonArray();
            for (Object[] p : server.settings.pinProducts)
                products.add(Json.obj("app", "hobbytalk", "platform", "google", "productId", p[0], "pin", p[1],
                        "bonusPin", p[2], "krwPrice", p[3], "usdPrice", p[4], "badgeUrl", "", "bonusText", "", "rate", ""));
            return Json.v2(Json.obj("myTotalPin", Json.num(me, "pin"), "products", products, "missionEvents", new JsonArray()));
        });
        server.member("POST payment_aos_verify", this::verify);
        server.member("POST payment", this::spend);
        server.member("POST account/user/star", this::buyStars);
        server.member("GET payment/week/{userId}", (r, me) -> history(me, false));
        server.member("GET payment/expense/{userId}", (r, me) -> history(me, true));
        server.member("GET bank/{userId}", (r, me) -> {
            JsonObject bank = store.find("banks", "userId", Json.str(me, "userId"));
            return Json.ok(Json.obj("bank", bank == null ? null : Json.clean(bank), "exchange", pendingExchange(me)));
        });
        server.member("POST exchange/", this::exchange);
        server.member("POST certified_user", this::certify);
        server.member("GET certified_user/{userId}", (r, me) -> Json.ok(store.find("certifications", "userId", r.p("userId"))));
        server.member("POST selfie_certification", (r, me) -> {
            if (!r.t("imageUrl").contains("/files/") || store.file(r.t("imageUrl")) == null)
                return Json.fail("noFile");
            store.list("selfies").removeIf(s -> Json.str(s, "userId").equalsIgnoreCase(Json.str(me, "userId")));
            store.list("selfies").add(Json.obj("userId", Json.str(me, "userId"), "name", Json.str(me, "nickname"),
                    "imageUrl", r.t("imageUrl"), "status", "WAITING", "isCertified", false, "createdAt", Json.now()));
            return Json.ok(null);
        });
        server.member("GET selfie_certification/{userId}", (r, me) -> Json.ok(store.find("selfies", "userId", r.p("userId"))));
        for (String country : new String[]{"", "_jp", "_tw"}) {
            String kind = country.isEmpty() ? "kr" : country.substring(1);
            server.member("GET marketing/inumber" + country + "/{sort}/{userId}", (r, me) -> products(r, me, "coupon", kind));
            server.member("POST marketing/inumber" + country + "/buy", (r, me) -> buy(r, me, "coupon", kind));
        }
        server.member("GET marketing/eload/list/{sort}/{userId}", (r, me) -> products(r, me, "eload", null));
        server.member("POST marketing/eload/buy", (r, me) -> buy(r, me, "eload", null));
    }

    private static int number(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Object verify(Req r, JsonObject me) {
        for (Object[] p : server.settings.pinProducts) {
            if (!p[0].equals(r.t("productId")))
                continue;
            String token = r.t("purchaseToken");
            if (token.isBlank() || r.t("signature").isBlank())
                return Json.fail("invalid");
            if (store.find("receipts", "purchaseToken", token) != null)
                return Json.fail("used");
            String description = r.t("description");
            int at = description.indexOf(" ("), end = description.indexOf("  TOKEN");
            String orderId = at >= 0 && end > at ? description.substring(at + 2, end) : "";
            store.list("receipts").add(Json.obj("userId", Json.str(me, "userId"), "productId", p[0], "orderId", orderId,
                    "purchaseToken", token, "entryPoint", r.t("entryPoint"), "createdAt", Json.now()));
            store.movePins(me, (Integer) p[1] + (Integer) p[2], "purchase");
            return Json.ok(Json.obj("orderId", orderId, "productId", p[0], "mypin", Json.num(me, "pin")));
        }
        return Json.fail("product");
    }

    /** A spending the app records (a negative pin, e.g. "userlist" for more members). */
    private Object spend(Req r, JsonObject me) {
        int pin = number(r.t("pin"));
        if (pin >= 0 || r.t("type").isBlank())
            return Json.fail("invalid");
        if (!store.pay(me, -pin, r.t("type")))
            return Json.fail("pin");
        return Json.ok(Json.obj("orderId", "", "productId", r.t("method"), "mypin", Json.num(me, "pin")));
    }

    private Object buyStars(Req r, JsonObject me) {
        int star = number(r.t("star")), pin = number(r.t("pin"));
        for (Object[] p : server.settings.starProducts)
            if ((Integer) p[2] == pin && (Integer) p[1] + (Integer) p[3] == star) {
                if (!store.pay(me, pin, "star"))
                    return Json.fail("pin");
                me.addProperty("star", Json.num(me, "star") + star);
                return Json.ok(null);
            }
        return Json.fail("product");
    }

    /** The last week's pin movements (expense: only spending), as PaymentModel. */
    private Object history(JsonObject me, boolean expense) {
        Instant weekAgo = Instant.now().minus(Duration.ofDays(7));
        JsonArray list = new JsonArray();
        for (JsonObject move : store.pinLedger)
            if (Json.str(move, "userId").equalsIgnoreCase(Json.str(me, "userId")) && Json.instant(move.get("time")).isAfter(weekAgo)
                    && (!expense || Json.num(move, "pin") < 0))
                list.add(Json.obj("userId", Json.str(me, "userId"), "type", Json.str(move, "reason"), "pin", Json.num(move, "pin"),
                        "method", "", "createdAt", Json.str(move, "time")));
        return Json.ok(list);
    }

    // ---- exchange and certification

    private JsonObject pendingExchange(JsonObject me) {
        for (JsonObject e : store.list("exchanges"))
            if (Json.str(e, "userId").equalsIgnoreCase(Json.str(me, "userId")) && Json.str(e, "status").equals("WAITING"))
                return Json.obj("type", Json.str(e, "type"), "pin", Json.num(e, "pin"), "createdAt", Json.str(e, "createdAt"));
        return null;
    }

    /** Answers a refusal's text in "error", which ExchangeResponseCallback shows. */
    private Object exchange(Req r, JsonObject me) {
        JsonObject bank = store.find("banks", "userId", Json.str(me, "userId"));
        int pin = number(r.t("pin")), charge = number(r.t("charge"));
        if (bank == null || !Json.str(bank, "status").equals("ACCEPT"))
            return Json.fail("Please register a bank account first.");
        if (pendingExchange(me) != null)
            return Json.fail("Your last exchange request is still waiting.");
        if (pin <= 0 || charge < 0 || !store.pay(me, pin + charge, "exchange"))
            return Json.fail("You do not have enough pins.");
        boolean quick = Boolean.parseBoolean(r.t("isQuick"));
        store.list("exchanges").add(Json.obj("userId", Json.str(me, "userId"), "type", quick ? "quick" : "normal",
                "pin", pin, "charge", charge, "status", "WAITING", "createdAt", Json.now()));
        return Json.ok(null);
    }

    private Object certify(Req r, JsonObject me) {
        if (!Json.str(me, "gender").equals("F") || !Codes.tel(r.t("phone")).equals(Codes.tel(Json.str(me, "phone"))))
            return Json.fail("invalid");
        store.list("certifications").removeIf(c -> Json.str(c, "userId").equalsIgnoreCase(Json.str(me, "userId")));
        store.list("certifications").add(Json.obj("userId", Json.str(me, "userId"), "name", Json.str(me, "nickname"),
                "status", "ACCEPT", "isCertified", true));
        me.addProperty("isCert", true);
        return Json.ok(null);
    }

    // ---- gift coupons and e-load

    /** Pins spent on coupons and e-load this month (the app's monthly limit). */
    private int spentThisMonth(JsonObject me) {
        Instant month = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay().toInstant(ZoneOffset.UTC);
        int pins = 0;
        for (JsonObject move : store.pinLedger)
            if (Json.str(move, "userId").equalsIgnoreCase(Json.str(me, "userId")) && Json.instant(move.get("time")).isAfter(month)
                    && (Json.str(move, "reason").equals("coupon") || Json.str(move, "reason").equals("eload")))
                pins -= Json.num(move, "pin");
        return pins;
    }

    private List<JsonObject> catalogue(String kind, String country) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.list("content"))
            if (Json.str(c, "kind").equals(kind) && (country == null || Json.str(c, "country").equalsIgnoreCase(country)))
                list.add(c);
        return list;
    }

    /** sort: "priority" (as added), "ASC" or "DESC" by price. */
    private Object products(Req r, JsonObject me, String kind, String country) {
        List<JsonObject> list = catalogue(kind, country);
        String price = kind.equals("coupon") ? "sellPrice" : "pin";
        if (!r.p("sort").equals("priority"))
            list.sort(Comparator.comparingDouble((JsonObject c) -> Json.dbl(c, price)));
        if (r.p("sort").equals("DESC"))
            java.util.Collections.reverse(list);
        JsonArray items = new JsonArray();
        list.forEach(c -> items.add(Json.clean(c)));
        return Json.ok(Json.obj("coufuns", items, "pin", spentThisMonth(me)));
    }

    /** A coupon answers data "success" or a refusal's text in "error"; e-load answers success or not. */
    private Object buy(Req r, JsonObject me, String kind, String country) {
        boolean coupon = kind.equals("coupon");
        JsonObject product = null;
        for (JsonObject c : catalogue(kind, country))
            if (Json.str(c, coupon ? "couponId" : "sku").equals(r.t(coupon ? "couponId" : "sku")))
                product = c;
        int price = -number(r.t("pin"));
        String refusal = product == null ? "This product is not sold any more."
                : price < Json.dbl(product, coupon ? "sellPrice" : "pin") ? "The price is not right."
                : Codes.tel(r.t("phone")).isEmpty() ? "Please enter a phone number."
                : !store.pay(me, price, kind) ? "You do not have enough pins." : null;
        if (refusal != null)
            return coupon ? Json.refuse(refusal, new JsonPrimitive("fail")) : Json.fail(refusal);
        store.list("vouchers").add(Json.obj("userId", Json.str(me, "userId"), "kind", kind, "productId",
                r.t(coupon ? "couponId" : "sku"), "phone", r.t("phone"), "pin", price, "createdAt", Json.now()));
        return Json.ok(coupon ? new JsonPrimitive("success") : null);
    }
}
