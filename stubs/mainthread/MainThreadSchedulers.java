package mainthread;

import android.os.Handler;
import android.os.Looper;

import reactive.TaskScheduler;

/** Stand-in for RxAndroid's AndroidSchedulers: the main thread. */
public final class MainThreadSchedulers {
    public static TaskScheduler mainThread() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
