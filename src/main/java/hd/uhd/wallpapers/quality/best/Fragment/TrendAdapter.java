/*
 * Binds trending items into wallpaper cells. Picasso loads each image with a placeholder and
 * reports to a SnackbarErrorListener built with this adapter, and each holder gets a
 * TrendClickListener for the item it shows.
 */
package hd.uhd.wallpapers.quality.best.Fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import hd.uhd.wallpapers.quality.best.Model.TrendItem;
import hd.uhd.wallpapers.quality.best.R;

import holder.WallpaperViewHolder;

/** The trending grid's adapter: each cell shows the item's image and opens it when tapped. */
public class TrendAdapter extends FirebaseRecyclerAdapter<TrendItem, WallpaperViewHolder> {
    public final DailyPopular fragment;
    public final Context context;

    public TrendAdapter(DailyPopular fragment, Context context, FirebaseRecyclerOptions<TrendItem> options) {
        super(options);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position, TrendItem model) {
        Picasso.get().load(model.imageUrl).placeholder(R.drawable.ic_round_wallpaper_24).fit().centerCrop()
                .into(holder.imageView, new SnackbarErrorListener(this));
        // Replaced on every bind, so a recycled cell always opens the item it now shows.
        holder.itemClickListener = new TrendClickListener(this, context, model);
    }
}
