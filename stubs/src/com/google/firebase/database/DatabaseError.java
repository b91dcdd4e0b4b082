// Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served).
package com.google.firebase.database;

/** The in-memory tree never fails a read, so nothing creates one; callers only print it. */
public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + code + " " + message;
    }
}
