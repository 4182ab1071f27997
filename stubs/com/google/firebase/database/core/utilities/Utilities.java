package com.google.firebase.database.core.utilities;

/** Stand-in for Firebase's Utilities: hardAssert. */
public class Utilities {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
