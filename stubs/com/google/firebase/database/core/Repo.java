package com.google.firebase.database.core;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the Firebase Realtime Database server and its Repo: the data is a
 * local JSON file, named by the system property firebase.database.file (default
 * stubs/database.json), read again at each query.
 */
public class Repo {
    public static final String FILE_PROPERTY = "firebase.database.file";

    public JSONObject root() {
        try {
            String file = System.getProperty(FILE_PROPERTY, "stubs/database.json");
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the database file", e);
        }
    }
}
