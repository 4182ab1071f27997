package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

/** Stand-in for FirebaseDatabase: the database of the default app. */
public class FirebaseDatabase {
    public static FirebaseDatabase instance;
    /** The repo, once ensureRepo() made it. */
    public Repo repo;

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        // Ignores the app, so one instance serves every app.
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** Makes the repo if there is none. */
    public synchronized void ensureRepo() {
        if (repo == null) repo = new Repo();
    }
}
