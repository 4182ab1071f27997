/*
 * No-op RxJava Action, shared through one static instance as a completion handler.
 */
package hd.uhd.wallpapers.quality.best;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {

    }
}
