package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController and its AlertParams, on the framework AlertDialog. */
public class AlertController {
    public final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static class AlertParams {
        public final Context a;
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;
        public DialogInterface.OnKeyListener k;

        public AlertParams(Context context) {
            this.a = context;
        }

        /** Applies the title, message and the positive and negative buttons to the dialog. */
        public void a(AlertController controller) {
            controller.dialog.setTitle(d);
            controller.dialog.setMessage(f);
            if (g != null) controller.dialog.setButton(DialogInterface.BUTTON_POSITIVE, g, h);
            if (i != null) controller.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, i, j);
        }
    }
}
