package com.google.firebase.database.core.utilities;

/** Stand-in for Firebase's Validation: path checks. */
public class Validation {
    /** Checks a child path. */
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            // Throws IllegalArgumentException, where Firebase throws DatabaseException.
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** Checks a path from the root. */
    public static void validateRootPathString(String path) {
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }
}
