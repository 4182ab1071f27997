package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's GridLayoutManager: spanCount columns. */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // Ignores the context, and every item spans one column, with no span size lookup as in
        // AndroidX.
        this.spanCount = spanCount;
    }
}
