/*
 * Reuses FavouriteAdapter unchanged; the ArrayList<RecentEntry> parameter narrows what callers may
 * pass.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

import model.RecentEntry;

/** Grid cells of the recent entries: see FavouriteAdapter. */
public class RecentAdapter extends FavouriteAdapter {
    public RecentAdapter(Context context, ArrayList<RecentEntry> items) {
        super(context, items);
    }
}
