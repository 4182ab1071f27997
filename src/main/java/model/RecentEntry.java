/*
 * Marks recent-table rows; RecentDao.row builds these unless a subclass overrides it.
 */
package model;

import entity.FavouriteEntry;

/** A row of the recent table. */
public class RecentEntry extends FavouriteEntry {
    public RecentEntry(String imageUrl, String secUrl, String saveTime) {
        super(imageUrl, secUrl, saveTime);
    }
}
