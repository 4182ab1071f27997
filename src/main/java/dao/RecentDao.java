/*
 * Keeps one table through the shared helper. insert writes rows and then notifies every live
 * subscriber, and each subscriber re-reads the whole table and emits it. Subclasses choose the row
 * type by overriding row, which query calls for each row.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import entity.FavouriteEntry;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import model.RecentEntry;

import source.RecentSource;

import store.EntryWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One table of entries, newest first. An entry written again replaces the old one. The live list
 * emits on subscribe and again after each insert, until it is disposed.
 */
public class RecentDao implements EntryWriter, RecentSource {
    public final SQLiteOpenHelper helper;
    public final String table;
    /**
     * Copy-on-write, so a subscriber that disposes while insert is looping can remove its listener
     * without breaking the loop.
     */
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public RecentDao(SQLiteOpenHelper helper, String table) {
        this.helper = helper;
        this.table = table;
    }

    @Override
    public void insert(FavouriteEntry... entries) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (FavouriteEntry entry : entries) {
            ContentValues values = new ContentValues();
            values.put("imageUrl", entry.imageUrl);
            values.put("secUrl", entry.secUrl);
            values.put("saveTime", entry.saveTime);
            // imageUrl is the table's primary key, so a repeat replaces the old row and gets a
            // fresh rowid, which moves it to the top: writing A, B, then A again reads back A, B.
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        // Runs once per call, after all entries are written, on the caller's thread; an empty call
        // still notifies.
        for (Runnable listener : listeners) listener.run();
    }

    public List<FavouriteEntry> query() {
        List<FavouriteEntry> entries = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(table,
                new String[]{"imageUrl", "secUrl", "saveTime"}, null, null, null, null, "rowid DESC")) {
            while (cursor.moveToNext()) {
                entries.add(row(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return entries;
    }

    public FavouriteEntry row(String imageUrl, String secUrl, String saveTime) {
        return new RecentEntry(imageUrl, secUrl, saveTime);
    }

    @Override
    public Flowable<List<FavouriteEntry>> getAll() {
        return Flowable.create(emitter -> {
            Runnable emit = () -> emitter.onNext(query());
            // Registered before the first emit so an insert in between isn't missed; LATEST keeps
            // only the newest list while a subscriber lags.
            listeners.add(emit);
            emitter.setCancellable(() -> listeners.remove(emit));
            emit.run();
        }, BackpressureStrategy.LATEST);
    }
}
