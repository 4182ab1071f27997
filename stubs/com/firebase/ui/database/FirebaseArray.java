package com.firebase.ui.database;

import com.google.firebase.database.Query;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for FirebaseUI's FirebaseArray: a query's children, keyed and parsed. */
public class FirebaseArray<T> {
    public final Query query;
    public final SnapshotParser<T> parser;
    public final List<String> keys = new ArrayList<>();
    public final List<T> items = new ArrayList<>();

    public FirebaseArray(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /**
     * Reads the query once, with none of the live updates FirebaseUI's array gets.
     */
    public void load() {
        clear();
        for (Map.Entry<String, JSONObject> child : query.children().entrySet()) {
            keys.add(child.getKey());
            items.add(parser.parseSnapshot(child.getValue()));
        }
    }

    public void clear() {
        keys.clear();
        items.clear();
    }
}
