/*
 * Recolours a snackbar in place: the background comes from the snackbar colour resource and the
 * text is white.
 */
package ui;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.snackbar.Snackbar;

import hd.uhd.wallpapers.quality.best.R;

/** Gives a snackbar the app's colours. */
public class SnackbarStyler {
    public static void style(Context context, Snackbar snackbar) {
        snackbar.view.setBackgroundColor(context.getColor(R.color.snackbar));
        snackbar.view.setTextColor(Color.WHITE);
    }
}
