package workers;

import reactive.TaskScheduler;

import schedulers.BackgroundSchedulers;

/** Stand-in for RxJava's IO scheduler, as the Flowable side names it. */
public final class WorkerScheduler {
    public static final TaskScheduler background = BackgroundSchedulers.IO;
}
