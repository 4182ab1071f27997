package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/** Stand-in for the spots progress dialog: an AlertDialog with a spinner and a message. */
public class SpotsDialog extends AlertDialog {
    public SpotsDialog(Context context) {
        super(context);
        setView(new ProgressBar(context));
        setMessage("");
        setCancelable(false);
    }
}
