package operators;

import android.support.v4.media.a_2;

import observers.CallbackObserver;

import reactive.Emitter;
import reactive.EmitterSource;

/** Stand-in for RxJava's ObservableCreate: the source emits through an emitter. */
public final class CreateSource<T> extends a_2<T> {
    public final EmitterSource source;

    public CreateSource(EmitterSource source) {
        this.source = source;
    }

    @Override
    public void subscribe(CallbackObserver<T> observer) {
        CreateEmitter<T> emitter = new CreateEmitter<>(observer);
        observer.onSubscribe(() -> emitter.disposed = true);
        try {
            source.subscribe(emitter);
        } catch (Throwable e) {
            emitter.error(e);
        }
    }

    public static final class CreateEmitter<T> implements Emitter {
        public final CallbackObserver<T> observer;
        public volatile boolean disposed;

        public CreateEmitter(CallbackObserver<T> observer) {
            this.observer = observer;
        }

        public void complete() {
            if (!disposed) observer.onComplete();
        }

        public void error(Throwable e) {
            if (!disposed) observer.onError(e);
        }
    }
}
