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
public class DailyPopular$1 extends FirebaseRecyclerAdapter<TrendItem, WallpaperViewHolder> {
    public final DailyPopular this$0;
    public final Context val$o;

    public DailyPopular$1(DailyPopular this$0, Context val$o, FirebaseRecyclerOptions<TrendItem> options) {
        super(options);
        this.this$0 = this$0;
        this.val$o = val$o;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(val$o).inflate(R.layout.layout_wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position, TrendItem model) {
        Picasso.get().load(model.imageUrl).placeholder(R.drawable.ic_round_wallpaper_24).fit().centerCrop()
                .into(holder.imageView, new SnackbarErrorListener(this));
        holder.itemClickListener = new TrendClickListener(this, val$o, model);
    }
}
