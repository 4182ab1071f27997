/*
 * Picasso load callback for the list adapter. A failed image load shows a short, styled
 * check-connection snackbar on the content view of the adapter's context, and a successful load
 * does nothing.
 */
package hd.uhd.wallpapers.quality.best;

import com.google.android.material.snackbar.Snackbar;

import com.squareup.picasso.Callback;

import ui.SnackbarStyler;

public class NetworkErrorListener implements Callback {
    public final ListWallpaperAdapter owner;

    public NetworkErrorListener(ListWallpaperAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception cause) {
        final Snackbar snackbar = Snackbar.make
                (owner.context.findViewById(
                        android.R.id.content), R.string.checkIC,
                        Snackbar.LENGTH_SHORT);
        SnackbarStyler.style(owner.context, snackbar);
        snackbar.show();
    }

    @Override
    public void onSuccess() {
    }
}
