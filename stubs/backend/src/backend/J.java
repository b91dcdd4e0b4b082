// Stand-in for the app's backend API: small JSON helpers (Gson) shared by the handlers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * o and a build objects and arrays, turning plain values into JSON through GSON and adding
 * JsonElements as they are, by reference. The readers s, d, i and b do not throw on a missing key,
 * a null or a malformed number; they give null or the default instead. money prints whole amounts
 * without decimals (250.0 as 250) and others with two (12.5 as 12.50).
 */
final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private J() {}

    /** An object from key/value pairs: o("id", 1, "name", "x"). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], t(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(t(x));
        return a;
    }

    static JsonArray a(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(t(x));
        return a;
    }

    static JsonElement t(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        return GSON.toJsonTree(x);
    }

    static JsonElement parse(String s) {
        try {
            return s == null || s.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static double d(JsonObject o, String k, double def) {
        try {
            String v = s(o, k);
            return v == null || v.isBlank() ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k)) || "1".equals(s(o, k));
    }

    static int i(JsonObject o, String k, int def) {
        return (int) d(o, k, def);
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** The first object of the array whose field k has the text value v. */
    static JsonObject find(JsonArray a, String k, String v) {
        if (a == null || v == null) return null;
        for (JsonElement e : a) {
            if (e.isJsonObject() && v.equals(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Every object of the array whose field k has the text value v (or all when v is null or blank). */
    static JsonArray filter(JsonArray a, String k, String v) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(a)) {
            if (v == null || v.isBlank() || (e.isJsonObject() && v.equals(s(e.getAsJsonObject(), k)))) out.add(e.deepCopy());
        }
        return out;
    }

    /** Copies every key of src into dst (src wins). */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        if (src != null) for (String k : src.keySet()) dst.add(k, src.get(k).deepCopy());
        return dst;
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
