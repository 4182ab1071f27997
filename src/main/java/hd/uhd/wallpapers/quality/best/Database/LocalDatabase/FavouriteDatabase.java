/*
 * Gives access to the favourites table of the shared database.
 */
package hd.uhd.wallpapers.quality.best.Database.LocalDatabase;

import android.content.Context;

import dao.FavouriteDao;

/** The favourites side of the local database. */
public class FavouriteDatabase {
    public final LocalDatabase database;

    public FavouriteDatabase(LocalDatabase database) {
        this.database = database;
    }

    public static FavouriteDatabase getInstance(Context context) {
        // Builds a new wrapper on every call, but over the one LocalDatabase instance, so every
        // wrapper returns the same FavouriteDao.
        return new FavouriteDatabase(LocalDatabase.getInstance(context));
    }

    public FavouriteDao favouriteDao() {
        return database.favouriteDao;
    }
}
