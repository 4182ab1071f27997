package scheduling;

import mainthread.MainThreadSchedulers;

import reactive.TaskScheduler;

/** Stand-in for RxAndroid's main-thread scheduler, as the Flowable side names it. */
public final class UiScheduler {
    public static TaskScheduler get() {
        return MainThreadSchedulers.mainThread();
    }
}
