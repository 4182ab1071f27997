package operators;

import android.support.v4.media.a_2;

import observers.CallbackObserver;

import reactive.TaskScheduler;

import stream.DataStream;

/** Stand-in for RxJava's ObservableObserveOn: each event reaches the observer through the scheduler. */
public final class ObserveOnSource<T> extends a_2<T> {
    public final DataStream<T> source;
    public final TaskScheduler scheduler;

    public ObserveOnSource(DataStream<T> source, TaskScheduler scheduler, boolean delayError, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(CallbackObserver<T> observer) {
        source.subscribe(new CallbackObserver<T>(
                value -> scheduler.execute(() -> observer.onNext(value)),
                error -> scheduler.execute(() -> observer.onError(error)),
                () -> scheduler.execute(observer::onComplete),
                observer::onSubscribe));
    }
}
