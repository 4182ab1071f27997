/*
 * Abstract base that only stores the owning ListWallpaper activity, so a subclass's binding code
 * can reach it; the item and holder types are fixed to WallpaperItem and WallpaperViewHolder.
 */
package hd.uhd.wallpapers.quality.best;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;

import holder.WallpaperViewHolder;

/** The base of ListWallpaper's grid adapter: the activity that it belongs to. */
public abstract class ListWallpaperAdapter extends FirebaseRecyclerAdapter<WallpaperItem, WallpaperViewHolder> {
    public final ListWallpaper context;

    public ListWallpaperAdapter(FirebaseRecyclerOptions<WallpaperItem> options, ListWallpaper context) {
        super(options);
        this.context = context;
    }
}
