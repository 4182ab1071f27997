/*
 * Exposes the source's live list under getFavourites; each emission is whatever the source's
 * getAll produces, since Store forwards it unchanged.
 */
package viewmodel;

import base.Store;

import entity.FavouriteEntry;

import java.util.List;

import io.reactivex.Flowable;

/** The favourites screen's view model: getFavourites() is the live list of favourites. */
public class FavouriteViewModel extends Store {
    public static FavouriteViewModel instance;

    public FavouriteViewModel(Object source) {
        super(source);
    }

    public Flowable<List<FavouriteEntry>> getFavourites() {
        return getAll();
    }
}
