package e;

import base.Store;

import entity.FavouriteEntry;

import java.util.List;

import io.reactivex.Flowable;

/** The favourites screen's view model: b() is the live list of favourites. */
public class v_2 extends Store {
    public static v_2 m;

    public v_2(Object source, int mergeTag) {
        super(source, mergeTag);
    }

    public Flowable<List<FavouriteEntry>> b() {
        return getAll();
    }
}
