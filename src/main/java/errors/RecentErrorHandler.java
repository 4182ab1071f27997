/*
 * Error callback for the recent list: each failure is logged at error level with its stack trace
 * under the RecentFragment tag. accept never touches the fragment it holds.
 */
package errors;

import android.util.Log;

import io.reactivex.functions.Consumer;

import hd.uhd.wallpapers.quality.best.Fragment.RecentFragment;

/** Logs a failure of the recent list's stream. */
public class RecentErrorHandler implements Consumer<Throwable> {
    public final RecentFragment fragment;

    public RecentErrorHandler(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("RecentFragment", "Cannot read the recent wallpapers", error);
    }
}
