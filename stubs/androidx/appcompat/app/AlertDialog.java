package androidx.appcompat.app;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for AppCompat's AlertDialog (m as R8 left it), on the framework AlertDialog. */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController m = new AlertController(this);

    public AlertDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
    }

    /** A theme id as given, or else the context theme's alert dialog theme. */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if ((themeResId >>> 24 & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        // Resolves the framework alertDialogTheme attribute, where AppCompat resolves its own
        // attribute.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
