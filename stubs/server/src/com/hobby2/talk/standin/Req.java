/*
 * Part of the app's server stand-in (StandInServer): one request as the handlers read it. The app
 * sends form fields (Retrofit @FieldMap/@Field), JSON bodies (@Body, JsonBodyBuilder or a Gson
 * model) or multipart files (the uploader); s(...) reads a field from whichever was sent. The
 * caller is the member whose token came in the "x-access-token" header (AppModule's client).
 */
package com.hobby2.talk.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    static final class Part {
        String name, fileName, contentType;
        byte[] data;
    }

    final StandInServer server;
    final String method;
    final Map<String, String> params = new HashMap<>();
    final Map<String, List<String>> form = new HashMap<>();
    final List<Part> parts = new ArrayList<>();
    final boolean isForm;
    private final HttpExchange exchange;
    JsonObject json = new JsonObject();

    Req(StandInServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.exchange = ex;
        this.method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        isForm = type.startsWith("application/x-www-form-urlencoded");
        String address = ex.getRequestURI().getRawSchemeSpecificPart();
        String query = address.contains("?") ? address.substring(address.indexOf('?') + 1) : null;
        if (query != null)
            readForm(query); // a page's address (the pages' fields) or translate's key
        if (isForm) {
            readForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            readParts(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            try {
                JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (parsed.isJsonObject())
                    json = parsed.getAsJsonObject();
            } catch (RuntimeException notJson) {
                // a body the app never sends; the fields stay empty
            }
        }
    }

    private void readForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    String p(String name) {
        return params.get(name);
    }

    /** A field of the form or JSON body as text (objects and arrays as their JSON text), or null. */
    String s(String key) {
        List<String> values = form.get(key);
        if (values != null)
            return values.get(0);
        JsonElement e = json.get(key);
        if (e == null || e.isJsonNull())
            return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A text field, "" when absent. */
    String t(String key) {
        String v = s(key);
        return v == null ? "" : v;
    }

    List<String> all(String key) {
        return form.getOrDefault(key, List.of());
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The member whose token the request carries, or null. */
    JsonObject me() {
        String token = header("x-access-token");
        String userId = token == null ? null : server.store.tokens.get(token);
        return userId == null ? null : server.store.user(userId);
    }

    private void readParts(byte[] body, String boundary) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, mark, start);
            if (headEnd < 0 || next < 0)
                break;
            Part part = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2; // the CRLF before the boundary
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            parts.add(part);
            at = next;
        }
    }

    private static String attribute(String header, String name) {
        int i = header.indexOf("; " + name + "=\"");
        if (i < 0)
            return null;
        int from = i + name.length() + 4;
        return header.substring(from, header.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] find, int from) {
        outer:
        for (int i = from; i <= data.length - find.length; i++) {
            for (int j = 0; j < find.length; j++)
                if (data[i + j] != find[j])
                    continue outer;
            return i;
        }
        return -1;
    }
}
