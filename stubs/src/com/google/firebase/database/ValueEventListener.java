// Stand-in for com.google.firebase.database.ValueEventListener (firebase-database is not served).
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Receives the data at a path: once when added and again whenever it changes. */
public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
