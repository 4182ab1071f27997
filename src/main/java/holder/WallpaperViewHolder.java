/*
 * Finds the cell's image view once and makes the holder the cell's click handler. Taps are
 * forwarded, with the holder's position, to whatever ItemClickListener an adapter set last.
 */
package holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import hd.uhd.wallpapers.quality.best.R;

import listeners.ItemClickListener;

/** A grid cell with an image; a tap goes to its item click listener. */
public class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public ItemClickListener itemClickListener;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.wallpaper_image);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A cell bound without a listener ignores taps instead of throwing.
        if (itemClickListener != null) itemClickListener.onItemClick(view, position);
    }
}
