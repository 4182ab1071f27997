/*
 * Reuses all of RecentDao's table logic and changes only the row type, so the favourites list
 * yields Favourite objects.
 */
package dao;

import android.database.sqlite.SQLiteOpenHelper;

import entity.Favourite;
import entity.FavouriteEntry;

/** The favourites table. */
public class FavouriteDao extends RecentDao {
    public FavouriteDao(SQLiteOpenHelper helper, String table) {
        super(helper, table);
    }

    /**
     * RecentDao.query calls this once for each row it reads.
     */
    @Override
    public FavouriteEntry row(String imageUrl, String secUrl, String saveTime) {
        return new Favourite(imageUrl, secUrl, saveTime);
    }
}
