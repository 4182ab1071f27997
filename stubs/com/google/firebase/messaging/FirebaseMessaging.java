package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Firebase Cloud Messaging's client: it records the topics the device subscribes to. */
public class FirebaseMessaging {
    public static FirebaseMessaging instance;
    /** The topic subscriber's task. */
    public final Topics topicsSubscriberTask = new Topics();

    /**
     * Ignores the app and shares one instance, where Firebase keeps one per app.
     */
    public static FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public static class Topics {
        public final Set<String> subscribed = Collections.synchronizedSet(new LinkedHashSet<>());

        /** Runs a step on the subscriber once it is ready, as it is here at once. */
        public void onSuccessTask(h1.q_2<?> step) {
            step.subscribe(this);
        }
    }
}
