// Stand-in for the app's backend API: one parsed request (query, JSON / form / multipart body, headers, caller).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> headers = new HashMap<>();
    final Map<String, String> vars = new HashMap<>();
    final byte[] body;
    final String contentType;
    private JsonElement json;
    private Map<String, String> form;
    /** The account the call acts for (set by the server before the handler runs). */
    Store.Account acct;

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        this.path = path;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) parsePairs(raw, query);
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        this.body = ex.getRequestBody().readAllBytes();
        this.contentType = headers.getOrDefault("content-type", "");
    }

    /** Builds a request by hand (tests of the stand-in itself, or the HTTPS side). */
    Req(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        this.method = method;
        this.path = path;
        if (query != null) this.query.putAll(query);
        this.body = body == null ? new byte[0] : body;
        this.contentType = contentType == null ? "" : contentType;
    }

    static void parsePairs(String raw, Map<String, String> into) {
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i);
            String v = i < 0 ? "" : p.substring(i + 1);
            into.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (null element when it is not JSON). */
    JsonElement jsonEl() {
        if (json == null) json = contentType.contains("json") || text().trim().startsWith("{") || text().trim().startsWith("[")
                ? J.parse(text()) : com.google.gson.JsonNull.INSTANCE;
        return json;
    }

    JsonObject json() {
        return J.obj(jsonEl());
    }

    /** Text fields of a url-encoded or multipart body. */
    Map<String, String> form() {
        if (form != null) return form;
        form = new LinkedHashMap<>();
        if (contentType.contains("x-www-form-urlencoded")) {
            parsePairs(text(), form);
        } else if (contentType.contains("multipart/")) {
            int b = contentType.indexOf("boundary=");
            if (b >= 0) parseMultipart(contentType.substring(b + 9).replace("\"", "").trim());
        }
        return form;
    }

    private void parseMultipart(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String name = m.group(1);
            if (head.contains("filename=")) {
                form.put(name, "file:" + val.length());
            } else {
                form.put(name, new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A parameter from the path, the query, the JSON body or the form body, in that order. */
    String p(String name) {
        String v = vars.get(name);
        if (v == null) v = query.get(name);
        if (v == null) v = J.s(json(), name);
        if (v == null) v = form().get(name);
        return v;
    }

    String p(String name, String def) {
        String v = p(name);
        return v == null || v.isBlank() ? def : v;
    }

    String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** The bearer token, or null. */
    String token() {
        String a = header("authorization");
        if (a == null) return null;
        a = a.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) a = a.substring(7).trim();
        return a.isEmpty() || a.equalsIgnoreCase("null") ? null : a;
    }
}
