// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The data at one path at the time it was read. */
public class DataSnapshot {
    /** Keys that are integers come first in numeric order, then the rest in string order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return Long.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        String p = FirebaseDatabase.normalizePath(path);
        int slash = p.lastIndexOf('/');
        return new DataSnapshot(p.substring(slash + 1), FirebaseDatabase.nodeAt(node, p));
    }

    public boolean hasChildren() {
        return node instanceof Map && !((Map<?, ?>) node).isEmpty();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            List<String> keys = new ArrayList<>(((Map<String, Object>) node).keySet());
            keys.sort(KEY_ORDER);
            for (String k : keys) out.add(new DataSnapshot(k, ((Map<String, Object>) node).get(k)));
        }
        return out;
    }

    /**
     * The data as plain Java values: String, Long, Double, Boolean, a HashMap for a node, or an
     * ArrayList for a node whose keys are 0..n-1.
     */
    @Nullable
    public Object getValue() {
        return toPlain(node);
    }

    /** The data mapped onto valueType through Gson (field names or @SerializedName). */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        Object value = getValue();
        if (value == null) return null;
        if (valueType.isInstance(value)) return valueType.cast(value);
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }

    @SuppressWarnings("unchecked")
    private static Object toPlain(Object n) {
        if (!(n instanceof Map)) return n;
        Map<String, Object> map = (Map<String, Object>) n;
        boolean isList = true;
        for (int i = 0; i < map.size(); i++) {
            if (!map.containsKey(String.valueOf(i))) {
                isList = false;
                break;
            }
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    private static Long asIndex(String k) {
        if (k.isEmpty() || k.length() > 18) return null;
        for (int i = 0; i < k.length(); i++) {
            char c = k.charAt(i);
            if (c < '0' || c > '9' || (i == 0 && c == '0' && k.length() > 1)) return null;
        }
        return Long.parseLong(k);
    }
}
