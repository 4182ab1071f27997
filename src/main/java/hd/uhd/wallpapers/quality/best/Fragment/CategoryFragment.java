/*
 * Shows the categories tab as a two-column grid fed live from the database's Categories node. Each
 * child becomes a CategoryItem built from its name and imageLink fields. Binding sets the label,
 * loads the image and installs a click handler, which writes the category's name and the child's
 * key into AttrUtils and then starts ListWallpaper.
 */
package hd.uhd.wallpapers.quality.best.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attrs.AttrUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import hd.uhd.wallpapers.quality.best.ListWallpaper;
import hd.uhd.wallpapers.quality.best.Model.CategoryItem;
import hd.uhd.wallpapers.quality.best.R;

import holder.WallpaperViewHolder;

import com.squareup.picasso.Picasso;

/**
 * The categories tab: the "Categories" node's items with their names. A tap hands the category's
 * name and id (its key) to ListWallpaper and opens it.
 */
public class CategoryFragment extends Fragment {
    public FirebaseRecyclerAdapter<CategoryItem, WallpaperViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the recent tab's layout and RecyclerView id for this grid.
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_recent);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Kept in a final local so the click handler can look up a child's key by position.
        final FirebaseArray<CategoryItem> snapshots = new FirebaseArray<>(DailyPopular.node("Categories"),
                node -> new CategoryItem(node.optString("name"), node.optString("imageLink")));
        adapter = new FirebaseRecyclerAdapter<CategoryItem, WallpaperViewHolder>(new FirebaseRecyclerOptions<>(snapshots, null, null)) {
            @Override
            public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new WallpaperViewHolder(inflater.inflate(R.layout.layout_category_item, parent, false));
            }

            @Override
            public void onBindViewHolder(WallpaperViewHolder holder, int position, CategoryItem model) {
                ((TextView) holder.itemView.findViewById(R.id.category_name)).setText(model.name);
                Picasso.get().load(model.imageLink).fit().centerCrop().into(holder.imageView, null);
                holder.itemClickListener = (v, p) -> {
                    AttrUtils.defaultTitle = model.name;
                    // Uses the position captured at bind time, not the p passed to the listener,
                    // so the key is the one for the row as it was bound. For example, a cell bound
                    // at position 2 writes keys.get(2).
                    AttrUtils.defaultSubtitle = snapshots.keys.get(position);
                    startActivity(new Intent(getActivity(), ListWallpaper.class));
                };
            }
        };
        // Starts the live feed before the adapter is attached; rows appear as the node's children
        // arrive.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
        return view;
    }
}
