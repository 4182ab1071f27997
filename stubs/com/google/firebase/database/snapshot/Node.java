package com.google.firebase.database.snapshot;

/** Stand-in for Firebase's Node. */
public interface Node {
    /** Whether this is a leaf (a simple value). */
    boolean isLeafNode();

    boolean isEmpty();

    /** The simple value, or null. */
    String value();
}
