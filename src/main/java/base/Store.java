/*
 * Forwards every call to source unchanged, so a store can wrap a dao or another store, forming a
 * chain that ends at a table.
 */
package base;

import entity.FavouriteEntry;

import java.util.List;

import source.RecentSource;

import store.EntryWriter;

import io.reactivex.Flowable;

/** Reads and writes entries through its source, a dao or another store. */
public class Store implements EntryWriter, RecentSource {
    public static Store favouriteInstance;
    public static Store recentInstance;
    /**
     * Must implement EntryWriter for insert and RecentSource for getAll; each call casts it, so a
     * missing interface fails with ClassCastException only when that call is made.
     */
    public final Object source;

    public Store(Object source) {
        this.source = source;
    }

    @Override
    public void insert(FavouriteEntry... entries) {
        ((EntryWriter) source).insert(entries);
    }

    @Override
    public Flowable<List<FavouriteEntry>> getAll() {
        return ((RecentSource) source).getAll();
    }
}
