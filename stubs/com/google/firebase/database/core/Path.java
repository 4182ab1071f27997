package com.google.firebase.database.core;

import org.json.JSONObject;

/** Stand-in for Firebase's Path: slash-separated child names. */
public class Path {
    public final String[] segments;

    public Path(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        segments = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    public int size() {
        return segments.length;
    }

    /** The value at this path under a node, or null. */
    public Object in(JSONObject node) {
        Object value = node;
        for (String segment : segments) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(segment) : null;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
