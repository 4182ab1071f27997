package com.firebase.ui.database;

/** Stand-in for FirebaseUI's FirebaseRecyclerOptions: the adapter's snapshots. */
public class FirebaseRecyclerOptions<T> {
    public final FirebaseArray<T> snapshots;

    public FirebaseRecyclerOptions(FirebaseArray<T> snapshots, Object lifecycleOwner, Object unused) {
        // The lifecycle owner is ignored, so nothing starts or stops listening on its own, unlike
        // FirebaseUI.
        this.snapshots = snapshots;
    }
}
