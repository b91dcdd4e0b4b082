// Stand-in for com.google.firebase.database.Query (firebase-database is not served).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A read of one path of the in-memory tree, with the key ordering and limit the callers ask for. */
public class Query {
    final FirebaseDatabase db;
    final String path;
    final int limitToFirst;

    Query(FirebaseDatabase db, String path, int limitToFirst) {
        this.db = db;
        this.path = path;
        this.limitToFirst = limitToFirst;
    }

    /** Children already come in key order; kept for the callers' chain. */
    @NonNull
    public Query orderByKey() {
        return new Query(db, path, limitToFirst);
    }

    @NonNull
    public Query limitToFirst(int limit) {
        // Any int is taken here, zero giving no data and a negative one no limit, while Firebase
        // throws an IllegalArgumentException for a limit that is not positive.
        return new Query(db, path, limit);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        db.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        db.addListener(this, listener, true);
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object node = db.read(path);
        if (limitToFirst >= 0 && node instanceof Map) {
            List<String> keys = new ArrayList<>(((Map<String, Object>) node).keySet());
            keys.sort(DataSnapshot.KEY_ORDER);
            Map<String, Object> limited = new LinkedHashMap<>();
            for (String k : keys.subList(0, Math.min(limitToFirst, keys.size()))) limited.put(k, ((Map<String, Object>) node).get(k));
            node = limited.isEmpty() ? null : limited;
        }
        int slash = path.lastIndexOf('/');
        return new DataSnapshot(path.isEmpty() ? null : path.substring(slash + 1), node);
    }
}
