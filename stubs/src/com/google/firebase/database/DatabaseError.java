// Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served).
package com.google.firebase.database;

/** The in-memory tree never fails a read, so nothing creates one; callers print it or show its message. */
public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + code + " " + message;
    }
}
