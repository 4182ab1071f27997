/*
 * List item click handler that makes its bound item the current wallpaper and opens ViewWallpaper
 * for it.
 */
package hd.uhd.wallpapers.quality.best;

import android.content.Intent;
import android.view.View;

import app.attrs.AttrUtils;

import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;

import listeners.ItemClickListener;

import java.util.Objects;

public final class WallpaperItemClickListener implements ItemClickListener {
    public final WallpaperItem item;
    public final ListWallpaperAdapter owner;


    public WallpaperItemClickListener(
            ListWallpaperAdapter owner,
            WallpaperItem item
    ) {
        this.owner = owner;
        this.item = item;
    }


    @Override
    public final void onItemClick(View view, int position) {
        Objects.requireNonNull(this.owner);
        {
            // This is set before startActivity because ViewWallpaper and its listeners read
            // AttrUtils.wallpaperItem instead of intent extras. The clicked view and position are
            // not used.
            AttrUtils.wallpaperItem = item;
            Intent myIntent = new Intent
                    (owner.context, ViewWallpaper.class);
            owner.context.startActivity(myIntent);
        }
    }
}
