/*
 * Runs on subscription. It reads the shared wallpaper item, inserts it through the activity's
 * wallpaperStore as a Favourite stamped with the current time in milliseconds, then completes
 * without emitting a value.
 */
package handlers;

import app.attrs.AttrUtils;

import entity.Favourite;

import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;
import hd.uhd.wallpapers.quality.best.ViewWallpaper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Writes the current wallpaper into the favourites through the activity's store, then completes. */
public final class ActivityTask implements ObservableOnSubscribe {
    public final ViewWallpaper activity;
    public final int mode;

    public ActivityTask(ViewWallpaper activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // AttrUtils.wallpaperItem must be set before subscribing, or reading its fields throws.
        final WallpaperItem item = AttrUtils.wallpaperItem;
        activity.wallpaperStore.insert(new Favourite(item.imageUrl, item.secUrl, String.valueOf(System.currentTimeMillis())));
        emitter.onComplete();
    }
}
