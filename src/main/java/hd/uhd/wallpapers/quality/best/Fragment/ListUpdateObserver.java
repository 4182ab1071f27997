/*
 * Takes each emitted list of recent entries, clears the fragment's item list, refills it with the
 * new entries and then tells the adapter to redraw.
 */
package hd.uhd.wallpapers.quality.best.Fragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ListUpdateObserver implements Consumer {
    public final RecentFragment fragment;

    public ListUpdateObserver(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object recentItems) {
        List recentItems2 = (List) recentItems;
        fragment.items.clear();
        fragment.items.addAll(recentItems2);
        // tell the adapter that its data changed
        fragment.adapter.notifyDataSetChanged();
    }
}
