package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.ColorDrawable;

/** Stand-in for AppCompat's DrawerArrowDrawable: a plain shape whose level is the drawer's position. */
public class DrawerArrowDrawable extends ColorDrawable {
    public DrawerArrowDrawable(int color) {
        // Draws a flat colour and no arrow, unlike AppCompat's drawable.
        super(color);
    }
}
