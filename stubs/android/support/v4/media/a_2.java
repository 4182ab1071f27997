package android.support.v4.media;

import observers.CallbackObserver;
import stream.DataStream;

/** Stand-in for RxJava's Observable under R8's name: t() subscribes. */
public abstract class a_2<T> extends DataStream<T> {
    public final void t(CallbackObserver<T> observer) {
        subscribe(observer);
    }
}
