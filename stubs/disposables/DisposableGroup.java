package disposables;

import observers.CallbackObserver;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for RxJava's CompositeDisposable: disposes its observers together. */
public class DisposableGroup {
    public final List<CallbackObserver<?>> observers = new ArrayList<>();
    public boolean disposed;

    public DisposableGroup(int mergeTag) {
    }

    /** Adds an observer; once disposed, disposes it at once. */
    public synchronized void add(CallbackObserver<?> observer) {
        if (disposed) observer.dispose();
        else observers.add(observer);
    }

    /** Disposes the observers held so far. */
    public synchronized void clear() {
        for (CallbackObserver<?> observer : observers) observer.dispose();
        observers.clear();
    }

    /** Disposes the observers held and any added later. */
    public synchronized void dispose() {
        disposed = true;
        clear();
    }
}
