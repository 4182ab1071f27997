package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for AndroidX's LinearLayoutManager (R8's member names): one column of the grid. */
public class LinearLayoutManager {
    /** The saved state. */
    public static class d {
        /** The anchor position. */
        public int k;
    }

    public RecyclerView recyclerView;
    public int spanCount = 1;
    /** The pending scroll position, -1 for none, and its offset. */
    public int x = -1, y;
    public d z;

    /** The number of child views. */
    public int x() {
        return recyclerView.getChildCount();
    }

    /** The first child in [from, to) that is wholly visible, or any one when that is not asked. */
    public View X0(int from, int to, boolean completelyVisible, boolean acceptPartiallyVisible) {
        for (int i = from; i < to; i++) {
            View child = recyclerView.getChildAt(i);
            boolean whole = child.getTop() >= 0 && child.getBottom() <= recyclerView.getHeight();
            if (whole || !completelyVisible || acceptPartiallyVisible) return child;
        }
        return null;
    }

    /** The adapter position of a child view. */
    public int Q(View child) {
        return recyclerView.getPositionForView(child);
    }

    /** Lays out again, with the pending position, if there is one, at its offset from the top. */
    public void v0() {
        if (x >= 0) recyclerView.setSelectionFromTop(x, y);
        x = -1;
        recyclerView.requestLayout();
    }
}
