// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A path in the in-memory tree. */
public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path, -1);
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(db, FirebaseDatabase.join(path, pathString));
    }

    /** A new child under a key that sorts after every key pushed before it. */
    @NonNull
    public DatabaseReference push() {
        return child(db.nextPushKey());
    }

    /** Stores the value (maps, lists, numbers, strings, booleans or plain objects); null removes it. */
    public void setValue(@Nullable Object value) {
        db.write(path, value);
    }
}
