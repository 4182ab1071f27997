package e;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AlertController;

/** Stand-in for AppCompat's AlertDialog, on the framework AlertDialog. */
public class h_2 extends AlertDialog {
    public final AlertController m = new AlertController(this);

    public h_2(Context context, int themeResId) {
        super(context, d(context, themeResId));
    }

    /** A theme id as given, or else the context theme's alert dialog theme. */
    public static int d(Context context, int themeResId) {
        if ((themeResId >>> 24 & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
