/*
 * Turns the wallpaper held in AttrUtils.wallpaperItem into a timestamped entry, inserts it into
 * the activity's favouriteStore and then completes. A separate method shows a long styled snackbar
 * on the activity's content view.
 */
package hd.uhd.wallpapers.quality.best;

import app.attrs.AttrUtils;

import com.google.android.material.snackbar.Snackbar;

import entity.FavouriteEntry;

import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import repository.StoreWrapper;

import store.EntryWriter;

import ui.SnackbarStyler;

import java.util.Objects;

/**
 * Has two roles. As an ObservableOnSubscribe it writes the current wallpaper to favouriteStore, and as a
 * Consumer it shows the favourite-added snackbar.
 */
public final class FavouriteCallback implements ObservableOnSubscribe, Consumer {

    public final ViewWallpaper wallpaper;

    public FavouriteCallback(ViewWallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    /**
     * Runs on whatever thread subscribes, and ViewWallpaper subscribes it on an io scheduler. It
     * emits no item, only completion, and an exception thrown by insert reaches the observer's
     * error handler through ObservableCreate.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        ViewWallpaper viewWallpaper = this.wallpaper;
        Objects.requireNonNull(viewWallpaper);
        final WallpaperItem item = AttrUtils.wallpaperItem;
        final FavouriteEntry favouriteItem =
                new FavouriteEntry(item.imageUrl, item.secUrl, String.valueOf(System.currentTimeMillis()));
        final StoreWrapper store = viewWallpaper.favouriteStore;
        final FavouriteEntry[] entries = {favouriteItem};
        ((EntryWriter) store.source).insert(entries);
        emitter.onComplete();
    }


    @Override
    public void accept(Object o) {
        final Snackbar snackbar = Snackbar.make(this.wallpaper.findViewById
                (android.R.id.content), R.string.favAdded,
                Snackbar.LENGTH_LONG);
        SnackbarStyler.style(this.wallpaper, snackbar);
        snackbar.show();
    }
}
