/*
 * Binds a list of stored entries to a grid. Each cell is inflated from the wallpaper item layout,
 * and Picasso loads the entry's imageUrl into it, fitted to the cell and center-cropped, with a
 * placeholder shown until the image arrives. No click listener is set here, so taps on these cells
 * do nothing unless a caller sets one on the holder.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import entity.FavouriteEntry;

import hd.uhd.wallpapers.quality.best.R;

import holder.WallpaperViewHolder;

import com.squareup.picasso.Picasso;

import java.util.List;

/** Grid cells showing the stored entries' images. */
public class FavouriteAdapter extends RecyclerView.Adapter<WallpaperViewHolder> {
    public final Context context;
    /**
     * Read at bind time and stored as passed, so changes made by its owner show only after the
     * adapter is told to redraw.
     */
    public final List<? extends FavouriteEntry> items;

    public FavouriteAdapter(Context context, List<? extends FavouriteEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position) {
        Picasso.get().load(items.get(position).imageUrl).placeholder(R.drawable.ic_round_wallpaper_24)
                .fit().centerCrop().into(holder.imageView, null);
    }

    @Override
    public int getCount() {
        // The cell count follows the list's current size; an empty list gives an empty grid.
        return items.size();
    }
}
