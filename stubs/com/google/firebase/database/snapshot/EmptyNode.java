package com.google.firebase.database.snapshot;

/** Stand-in for Firebase's EmptyNode: Empty(), the null value. */
public class EmptyNode implements Node {
    private static final EmptyNode empty = new EmptyNode();

    public static EmptyNode Empty() {
        return empty;
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String value() {
        return null;
    }
}
