/*
 * One SQLite file holding two tables with the same layout. The helper also owns one dao per table,
 * and each dao's table name must match one created in onCreate.
 */
package hd.uhd.wallpapers.quality.best.Database.LocalDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dao.FavouriteDao;
import dao.RecentDao;

/** The local database: the wallpapers opened (recent) and the favourites, one table each. */
public class LocalDatabase extends SQLiteOpenHelper {
    public static LocalDatabase instance;
    public final RecentDao recentDao = new RecentDao(this, "recent");
    public final FavouriteDao favouriteDao = new FavouriteDao(this, "favourite");

    public LocalDatabase(Context context) {
        // The application context keeps the process-wide instance from holding an activity; with
        // version 1, onUpgrade runs only once that number is raised.
        super(context.getApplicationContext(), "wallpapers.db", null, 1);
    }

    /**
     * Synchronized so concurrent first calls still create one instance; later calls ignore the
     * context they pass.
     */
    public static synchronized LocalDatabase getInstance(Context context) {
        if (instance == null) instance = new LocalDatabase(context);
        return instance;
    }

    public RecentDao recentDao() {
        return recentDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{"recent", "favourite"}) {
            db.execSQL("CREATE TABLE " + table + " (imageUrl TEXT PRIMARY KEY, secUrl TEXT, saveTime TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
