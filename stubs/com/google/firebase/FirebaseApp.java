package com.google.firebase;

import android.content.Context;

/** Stand-in for FirebaseApp: the one default app. */
public class FirebaseApp {
    public static FirebaseApp instance;

    /** The default app. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }

    /** Initialises the default app; the stand-in needs nothing of the context. */
    public static FirebaseApp initializeApp(Context context) {
        // Always succeeds here, unlike Firebase, which gives null when no default options are
        // found in resources.
        return getInstance();
    }
}
