package com.firebase.ui.database;

import org.json.JSONObject;

/** Stand-in for FirebaseUI's SnapshotParser: turns a node of the database stand-in into a model. */
public interface SnapshotParser<T> {
    /**
     * Takes a JSONObject, where FirebaseUI passes a DataSnapshot.
     */
    T parseSnapshot(JSONObject node);
}
