/*
 * Supplies the home pager's pages by position, building a fresh fragment on every getItem call,
 * with the page count fixed at three.
 */
package adapter;

import android.app.FragmentManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import hd.uhd.wallpapers.quality.best.Fragment.CategoryFragment;
import hd.uhd.wallpapers.quality.best.Fragment.DailyPopular;
import hd.uhd.wallpapers.quality.best.Fragment.RecentFragment;

/** The home screen's three pages: categories, trending and recent. */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public ViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 give categories and trending; every other position, including any out
        // of range, falls to the recent page, which is the only page given the context.
        switch (position) {
            case 0:
                return new CategoryFragment();
            case 1:
                return new DailyPopular();
            default:
                return new RecentFragment(context);
        }
    }
}
