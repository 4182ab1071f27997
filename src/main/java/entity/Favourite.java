/*
 * Marks favourites-table rows; FavouriteDao.row builds these while reading.
 */
package entity;

/** A row of the favourites table. */
public class Favourite extends FavouriteEntry {
    public Favourite(String imageUrl, String secUrl, String saveTime) {
        super(imageUrl, secUrl, saveTime);
    }
}
