package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for AndroidX's LinearLayoutManager: one column of the grid. */
public class LinearLayoutManager {
    public static class SavedState {
        public int mAnchorPosition;
    }

    public RecyclerView recyclerView;
    public int spanCount = 1;
    /** The pending scroll position, -1 for none, and its offset. */
    public int mPendingScrollPosition = -1, mPendingScrollPositionOffset;
    public SavedState mPendingSavedState;

    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    /** The first child in [from, to) that is wholly visible, or any one when that is not asked. */
    public View findOneVisibleChild(int from, int to, boolean completelyVisible, boolean acceptPartiallyVisible) {
        for (int i = from; i < to; i++) {
            View child = recyclerView.getChildAt(i);
            boolean whole = child.getTop() >= 0 && child.getBottom() <= recyclerView.getHeight();
            // With acceptPartiallyVisible set, the first child is taken whether or not it is
            // wholly visible, and padding is ignored, whereas AndroidX prefers a wholly visible
            // child and checks bounds within padding.
            if (whole || !completelyVisible || acceptPartiallyVisible) return child;
        }
        return null;
    }

    /** The adapter position of a child view. */
    public int getPosition(View child) {
        return recyclerView.getPositionForView(child);
    }

    /** Lays out again, with the pending position, if there is one, at its offset from the top. */
    public void requestLayout() {
        if (mPendingScrollPosition >= 0) recyclerView.setSelectionFromTop(mPendingScrollPosition, mPendingScrollPositionOffset);
        mPendingScrollPosition = -1;
        recyclerView.requestLayout();
    }
}
