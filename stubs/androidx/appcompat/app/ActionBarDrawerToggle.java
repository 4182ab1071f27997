package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import hd.uhd.wallpapers.quality.best.R;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle with a toolbar: the toolbar's navigation button
 * opens and closes the start drawer, and the arrow follows the drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    private final DrawerArrowDrawable slider;
    public final int mOpenDrawerContentDescRes, mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        slider = new DrawerArrowDrawable(activity.getColor(R.color.colorAccent));
        mOpenDrawerContentDescRes = openRes;
        mCloseDrawerContentDescRes = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
            if (mDrawerLayout.isDrawerOpen(drawer)) mDrawerLayout.closeDrawer(drawer);
            else mDrawerLayout.openDrawer(drawer);
        });
    }

    public DrawerArrowDrawable getDrawerArrowDrawable() {
        return slider;
    }

    /** Sets the arrow's position, 0 closed to 1 open. */
    public void setPosition(float position) {
        // AppCompat sets the arrow drawable's progress; here the drawable's level, 0 to 10000,
        // records the position instead.
        slider.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Only the arrow moves here; AppCompat's toggle also sets the navigation button's close
        // description when the drawer opens.
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    /** The toolbar side of the toggle. */
    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button shows. */
        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }

        /** Sets the navigation icon and its description. */
        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
