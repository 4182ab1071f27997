/*
 * Two shared callbacks in one enum; ON_ERROR casts its value to Throwable, so it must be given
 * only errors.
 */
package handlers;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Shared stream callbacks: ON_NEXT takes no action on a value, ON_ERROR logs the failure. */
public enum EventHandlers implements Consumer<Object> {
    ON_NEXT, ON_ERROR;

    @Override
    public void accept(Object value) {
        if (this == ON_ERROR) Log.e("Stream", "failed", (Throwable) value);
    }
}
