package stream;

import observers.CallbackObserver;

import operators.ObserveOnSource;
import operators.SubscribeOnSource;

import reactive.StreamConfig;
import reactive.TaskScheduler;

/** Stand-in for RxJava's Flowable, and the base of the Observable stand-in: a stream of values. */
public abstract class DataStream<T> {
    public abstract void subscribe(CallbackObserver<T> observer);

    /** Delivers the values through the scheduler. */
    public DataStream<T> observeOn(TaskScheduler scheduler) {
        return new ObserveOnSource<>(this, scheduler, false, StreamConfig.BUFFER_SIZE);
    }

    /** Subscribes through the scheduler. */
    public DataStream<T> subscribeOn(TaskScheduler scheduler) {
        return new SubscribeOnSource<>(this, scheduler);
    }
}
