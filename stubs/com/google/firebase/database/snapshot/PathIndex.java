package com.google.firebase.database.snapshot;

/** Stand-in for Firebase's PathIndex: orders children by the value at a path under each. */
public class PathIndex {
    public final com.google.firebase.database.core.Path path;

    public PathIndex(com.google.firebase.database.core.Path path) {
        this.path = path;
    }
}
