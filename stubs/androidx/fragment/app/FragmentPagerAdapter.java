package androidx.fragment.app;

import android.app.FragmentManager;

/** Stand-in for AndroidX's FragmentPagerAdapter: the pages of a ViewPager, one fragment each. */
public abstract class FragmentPagerAdapter {
    /**
     * Extends no PagerAdapter here, unlike AndroidX.
     */
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);
}
