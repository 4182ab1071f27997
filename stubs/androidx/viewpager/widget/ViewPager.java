package androidx.viewpager.widget;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's ViewPager, on FrameLayout: each page's fragment gets a frame of its own,
 * and only the current page shows.
 */
public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public final List<OnPageChangeListener> listeners = new ArrayList<>();
    public FragmentPagerAdapter adapter;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        // Creates all pages at once, where AndroidX creates only those within its offscreen limit.
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(generateViewId());
            addView(page);
            transaction.add(page.getId(), adapter.getItem(i));
        }
        transaction.commitNow();
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        // Listeners hear every call, even for the page already shown, while AndroidX tells them
        // only when the page changes.
        for (OnPageChangeListener listener : listeners) listener.onPageSelected(item);
    }
}
