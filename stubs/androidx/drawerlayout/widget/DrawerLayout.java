package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for AndroidX's DrawerLayout, on FrameLayout: a child with a layout_gravity is a drawer,
 * hidden while closed and shown over the content while open.
 */
public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** The drawer listeners. */
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity > 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /** The drawer with this gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        // Shows at once, with no slide, and tells listeners on every call, even when the drawer is
        // already open, unlike AndroidX, which notifies them once the drawer settles open.
        drawer.setVisibility(VISIBLE);
        if (mListeners != null) for (DrawerListener listener : mListeners) listener.onDrawerOpened(drawer);
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        if (mListeners != null) for (DrawerListener listener : mListeners) listener.onDrawerClosed(drawer);
    }
}
