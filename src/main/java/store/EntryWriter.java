/*
 * Takes any number of entries in one call; RecentDao notifies its readers once per call.
 */
package store;

import entity.FavouriteEntry;

/** Writes entries. */
public interface EntryWriter {
    void insert(FavouriteEntry... entries);
}
