package schedulers;

import java.util.concurrent.Executors;

import reactive.TaskScheduler;

/** Stand-in for RxJava's Schedulers: IO, a pool of background threads. */
public final class BackgroundSchedulers {
    public static final TaskScheduler IO = Executors.newCachedThreadPool()::execute;
}
