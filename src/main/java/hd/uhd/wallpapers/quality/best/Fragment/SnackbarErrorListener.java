/*
 * Picasso image-load callback that shows the checkIC message when a load fails, and does nothing
 * when a load succeeds.
 */
package hd.uhd.wallpapers.quality.best.Fragment;

import android.os.Build;
import android.widget.Toast;

import com.squareup.picasso.Callback;

import com.google.android.material.snackbar.Snackbar;

import hd.uhd.wallpapers.quality.best.R;

import util.SnackbarUtils;

public class SnackbarErrorListener implements Callback {
    public final TrendAdapter host;

    public SnackbarErrorListener(TrendAdapter host) {
        this.host = host;
    }

    @Override
    public void onError(Exception error) {
        // From API 23, the message is a styled Snackbar on the activity's content view. Older
        // versions show a Toast using the adapter's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Snackbar snackbar = Snackbar.make(host.fragment.getActivity().findViewById(android.R.id.content), R.string.checkIC, Snackbar.LENGTH_SHORT);
            SnackbarUtils.style(host.fragment.requireContext(), snackbar);
            snackbar.show();
            return;
        }
        Toast.makeText(host.context, R.string.checkIC, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
    }
}
