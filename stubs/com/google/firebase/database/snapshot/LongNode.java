package com.google.firebase.database.snapshot;

/** Stand-in for Firebase's LongNode; the stand-in database keeps no numbers as bounds. */
public class LongNode {
}
