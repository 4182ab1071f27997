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
    public int l;
    public Callback e;

    public MenuBuilder(Context context) {
        super(context);
        setCallback(new com.android.internal.view.menu.MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
                return e != null && e.onMenuItemSelected(MenuBuilder.this, item);
            }

            @Override
            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
                if (e != null) e.onMenuModeChange(MenuBuilder.this);
            }
        });
    }
}
