package com.google.firebase.database.snapshot;

/** Stand-in for Firebase's StringNode. */
public class StringNode implements Node {
    public final String value;
    /**
     * Never read here; Firebase's getPriority returns it.
     */
    public final Node priority;

    public StringNode(String value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String value() {
        return value;
    }
}
