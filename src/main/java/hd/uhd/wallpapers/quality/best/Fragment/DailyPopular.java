/*
 * Shows the trending tab as a two-column grid kept in step with the database's Trending node, and
 * provides node(), the query builder the categories tab also uses. onCreateView builds a
 * FirebaseArray over that query and wraps it in a TrendAdapter, which does the binding and handles
 * taps. It starts listening before attaching the adapter.
 */
package hd.uhd.wallpapers.quality.best.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;

import h1.q_2;

import hd.uhd.wallpapers.quality.best.Model.TrendItem;
import hd.uhd.wallpapers.quality.best.R;

/** The trending tab: a two-column grid of the "Trending" node's items. */
public class DailyPopular extends Fragment {
    public TrendAdapter adapter;

    /** All the children of a top-level node of the database, by key. */
    public static Query node(String name) {
        // Builds the Query directly from the database's repo, a path and the default params, so it
        // covers the whole node with no ordering, limit or filter applied.
        FirebaseDatabase database = FirebaseDatabase.getInstance(FirebaseApp.getInstance());
        // Runs before database.repo is read, so the repo exists when the query is built.
        database.ensureRepo();
        // Rejects a name that is not a valid root path before any query is built.
        Validation.validateRootPathString(name);
        return new Query(database.repo, new Path(name), QueryParams.DEFAULT_PARAMS, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_recent);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // requireContext throws if the fragment is detached, which cannot happen while
        // onCreateView runs.
        final Context context = requireContext();
        FirebaseArray<TrendItem> snapshots = new FirebaseArray<>(node("Trending"), new q_2<>(TrendItem.class));
        adapter = new TrendAdapter(this, context, new FirebaseRecyclerOptions<>(snapshots, null, null));
        adapter.startListening();
        recyclerView.setAdapter(adapter);
        return view;
    }
}
