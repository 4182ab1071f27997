package errors;

import android.util.Log;

import functions.ValueConsumer;

import hd.uhd.wallpapers.quality.best.Fragment.RecentFragment;

/** Logs a failure of the recent list's stream. */
public class RecentErrorHandler implements ValueConsumer<Throwable> {
    public final RecentFragment fragment;

    public RecentErrorHandler(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Throwable error) {
        Log.e("RecentFragment", "Cannot read the recent wallpapers", error);
    }
}
