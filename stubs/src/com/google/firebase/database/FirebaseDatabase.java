// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A realtime database kept in memory: one tree of values per database URL (the no-argument
 * instance is the default database). Nodes are maps of child key to value; leaves are String,
 * Long, Double or Boolean. Listeners get the data at their path on the main looper when added and
 * again each time a write changes it.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private int pushCounter;

    private FirebaseDatabase() {
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return getInstance("");
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance(@NonNull String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(url, db);
        }
        return db;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, normalizePath(path));
    }

    // ---- the tree ----

    static String normalizePath(String path) {
        // Any characters are accepted in keys here, where Firebase throws a DatabaseException for
        // a path containing '.', '#', '$', '[' or ']'.
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }

    static String join(String parent, String child) {
        String c = normalizePath(child);
        if (parent.isEmpty()) return c;
        return c.isEmpty() ? parent : parent + "/" + c;
    }

    /** The node at path, or null when nothing is stored there. */
    @SuppressWarnings("unchecked")
    static Object nodeAt(Object node, String path) {
        if (path.isEmpty()) return node;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    synchronized Object read(String path) {
        return copy(nodeAt(root, path));
    }

    /** Stores value at path (null removes it), then tells the listeners whose data changed. */
    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        Object normalized = normalize(value);
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            // A value that is not a map only clears the tree here and is not kept, while Firebase
            // can hold a single string, number or boolean at the root.
            if (path.isEmpty()) {
                root.clear();
                if (normalized instanceof Map) root.putAll((Map<String, Object>) normalized);
            } else {
                String[] keys = path.split("/");
                Map<String, Object> node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object next = node.get(keys[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        node.put(keys[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (normalized == null) node.remove(keys[keys.length - 1]);
                else node.put(keys[keys.length - 1], normalized);
                pruneEmpty(root);
            }
            for (Registration r : registrations) {
                if (r.single || !overlaps(r.query.path, path)) continue;
                DataSnapshot snapshot = r.query.snapshot();
                if (Objects.equals(snapshot.getValue(), r.lastValue)) continue;
                r.lastValue = snapshot.getValue();
                deliveries.add(() -> deliver(r, snapshot));
            }
        }
        for (Runnable d : deliveries) MAIN.post(d);
    }

    /**
     * Keys here are a dash, the 13-digit millisecond time and a 4-digit counter; Firebase push IDs
     * are 20 characters that encode the time and add random characters.
     */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) pushCounter++;
        else {
            lastPushTime = now;
            pushCounter = 0;
        }
        // Keys sort in the order they were made.
        return String.format("-%013d%04d", now, pushCounter);
    }

    private static boolean overlaps(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    @SuppressWarnings("unchecked")
    private static boolean pruneEmpty(Map<String, Object> node) {
        Iterator<Map.Entry<String, Object>> it = node.entrySet().iterator();
        while (it.hasNext()) {
            Object v = it.next().getValue();
            if (v instanceof Map && pruneEmpty((Map<String, Object>) v)) it.remove();
        }
        return node.isEmpty();
    }

    // ---- listeners ----

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean single;
        boolean active = true;
        Object lastValue;

        Registration(Query query, ValueEventListener listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
        }
    }

    void addListener(Query query, ValueEventListener listener, boolean single) {
        Registration r = new Registration(query, listener, single);
        DataSnapshot snapshot;
        synchronized (this) {
            snapshot = query.snapshot();
            r.lastValue = snapshot.getValue();
            registrations.add(r);
        }
        MAIN.post(() -> deliver(r, snapshot));
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration r = it.next();
            if (r.listener == listener && r.query.path.equals(query.path)) {
                r.active = false;
                it.remove();
            }
        }
    }

    private void deliver(Registration r, DataSnapshot snapshot) {
        synchronized (this) {
            // A listener removed before its data arrives gets nothing, a pending single read too.
            if (!r.active) return;
            if (r.single) {
                r.active = false;
                registrations.remove(r);
            }
        }
        // Only onDataChange is ever called here; Firebase calls onCancelled when the server
        // refuses a read, for example when security rules deny it.
        r.listener.onDataChange(snapshot);
    }

    // ---- values ----

    /** Turns a caller's value into tree form: maps, String, Long, Double, Boolean. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalize(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> out = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = normalize(list.get(i));
                if (v != null) out.put(String.valueOf(i), v);
            }
            return out.isEmpty() ? null : out;
        }
        // Plain objects go through Gson, which reads every field and honours @SerializedName,
        // while Firebase's own mapper reads public getters and fields and honours @PropertyName
        // and @Exclude.
        return fromJson(new Gson().toJsonTree(value));
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) out.put(en.getKey(), fromJson(en.getValue()));
            return normalize(out);
        }
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) out.add(fromJson(item));
            return normalize(out);
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal n = p.getAsBigDecimal();
        return n.stripTrailingZeros().scale() <= 0 ? (Object) n.longValue() : (Object) n.doubleValue();
    }

    /** A deep copy of a tree node, so callers never change the stored tree. */
    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }
}
