package operators;

import android.support.v4.media.a_2;

import observers.CallbackObserver;

import reactive.TaskScheduler;

import stream.DataStream;

/** Stand-in for RxJava's ObservableSubscribeOn: the source is subscribed to through the scheduler. */
public final class SubscribeOnSource<T> extends a_2<T> {
    public final DataStream<T> source;
    public final TaskScheduler scheduler;

    public SubscribeOnSource(DataStream<T> source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(CallbackObserver<T> observer) {
        scheduler.execute(() -> source.subscribe(observer));
    }
}
