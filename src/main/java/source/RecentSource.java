/*
 * getAll returns a stream that can emit more than once as the data changes.
 */
package source;

import entity.FavouriteEntry;

import io.reactivex.Flowable;

import java.util.List;

/** The live list of entries. */
public interface RecentSource {
    Flowable<List<FavouriteEntry>> getAll();
}
