package g;

import android.graphics.drawable.ColorDrawable;

/** Stand-in for AppCompat's DrawerArrowDrawable: a plain shape whose level is the drawer's position. */
public class d extends ColorDrawable {
    public d(int color) {
        super(color);
    }
}
