package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for FirebaseUI's FirebaseRecyclerAdapter: a grid adapter over its query's results. */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final FirebaseArray<T> snapshots;
    public boolean listening;

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.snapshots = options.snapshots;
    }

    /** Binds a model. */
    public abstract void onBindViewHolder(VH holder, int position, T model);

    public void startListening() {
        if (listening) return;
        listening = true;
        // Loads everything once at start, so later database changes show only after stopListening
        // and then startListening again.
        snapshots.load();
        notifyDataSetChanged();
    }

    public void stopListening() {
        listening = false;
        snapshots.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return snapshots.items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.items.get(position));
    }
}
