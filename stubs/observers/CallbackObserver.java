package observers;

import functions.CompletionAction;
import functions.ValueCallback;

/**
 * Stand-in for RxJava's LambdaObserver: hands each event to its callback until it is disposed or
 * the stream ends; disposing it cancels its upstream.
 */
public class CallbackObserver<T> {
    public final ValueCallback<? super T> onNext;
    public final ValueCallback<? super Throwable> onError;
    public final CompletionAction onComplete;
    public final ValueCallback<? super CompletionAction> onSubscribe;
    public volatile boolean disposed;
    public volatile CompletionAction upstream;

    public CallbackObserver(ValueCallback<? super T> onNext, ValueCallback<? super Throwable> onError,
                            CompletionAction onComplete, ValueCallback<? super CompletionAction> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    /** Receives the action that cancels the upstream. */
    public void onSubscribe(CompletionAction cancel) {
        upstream = cancel;
        if (disposed) cancel.run();
        else onSubscribe.accept(cancel);
    }

    public void onNext(T value) {
        if (disposed) return;
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            dispose();
            onError.accept(e);
        }
    }

    public void onError(Throwable error) {
        if (disposed) return;
        disposed = true;
        onError.accept(error);
    }

    public void onComplete() {
        if (disposed) return;
        disposed = true;
        onComplete.run();
    }

    public void dispose() {
        disposed = true;
        CompletionAction cancel = upstream;
        if (cancel != null) cancel.run();
    }
}
