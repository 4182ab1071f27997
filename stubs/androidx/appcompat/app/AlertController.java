package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController and its AlertParams, on the framework AlertDialog. */
public class AlertController {
    /**
     * Applies only the title, message and the positive and negative buttons, and sets the title
     * and message even when null, unlike AppCompat, which skips null ones.
     */
    public final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
        public DialogInterface.OnKeyListener mOnKeyListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }

        /** Applies the title, message and the positive and negative buttons to the dialog. */
        public void apply(AlertController controller) {
            controller.dialog.setTitle(mTitle);
            controller.dialog.setMessage(mMessage);
            if (mPositiveButtonText != null) controller.dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            if (mNegativeButtonText != null) controller.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
        }
    }
}
