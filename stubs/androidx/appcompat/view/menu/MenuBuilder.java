package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

/** Stand-in for AppCompat's MenuBuilder, on the framework's own menu builder. */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    /** The default show-as-action flags. */
    public int mDefaultShowAsAction;
    public Callback mCallback;

    public MenuBuilder(Context context) {
        super(context);
        // Only the callbacks are forwarded here, and mDefaultShowAsAction is never given to added
        // items, unlike AppCompat, where new items take it.
        setCallback(new com.android.internal.view.menu.MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
                return mCallback != null && mCallback.onMenuItemSelected(MenuBuilder.this, item);
            }

            @Override
            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
                if (mCallback != null) mCallback.onMenuModeChange(MenuBuilder.this);
            }
        });
    }
}
