/*
 * Click handler whose behaviour is fixed by mode at construction. Mode 0 dismisses the exit dialog
 * of a HomeActivity target, and any other mode starts a background favourite task for a
 * ViewWallpaper target. The target is held as Object and cast per mode, so pairing a mode with the
 * wrong activity type fails with ClassCastException on click. The non-zero branch builds the same
 * subscribeOn(io)/observeOn(main) chain as ViewWallpaper.onCreate and registers its observer in
 * that activity's disposables.
 */
package hd.uhd.wallpapers.quality.best;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import handlers.ActivityTask;
import handlers.EventHandlers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class DismissAndFavouriteClickListener implements View.OnClickListener {

    /**
     * 0 selects the HomeActivity branch, and every other value selects the ViewWallpaper branch.
     */
    public final int mode;
    public final Object target;

    public DismissAndFavouriteClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((HomeActivity) this.target).exitDialog.dismiss();
                return;
            default:
                final ViewWallpaper viewWallpaper = (ViewWallpaper) this.target;
                Objects.requireNonNull(viewWallpaper);
                final ActivityTask favouriteTask = new ActivityTask(viewWallpaper, 2);
                // ObservableSubscribeOn is the outermost wrapper, so the task's subscribe runs on
                // an io thread, while ObservableObserveOn delivers its signals on the main thread.
                final ObservableCreate createSource = new ObservableCreate<>(favouriteTask);
                final Scheduler mainScheduler = AndroidSchedulers.mainThread();
                final int bufferSize = Observable.bufferSize();
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                final ObservableObserveOn observeOnSource = new ObservableObserveOn<>(createSource, mainScheduler, false, bufferSize);
                final Scheduler ioScheduler = Schedulers.io();
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                final Observable favouriteStream = new ObservableSubscribeOn<>(observeOnSource, ioScheduler);
                final EventHandlers onNext = EventHandlers.ON_NEXT;
                final FavouriteCallback favouriteCallback = new FavouriteCallback(viewWallpaper);
                final LambdaObserver favouriteObserver = new LambdaObserver<>(
                        onNext,
                        favouriteCallback,
                        EmptyRunnable.INSTANCE, Functions.emptyConsumer());
                favouriteStream.subscribe(favouriteObserver);
                // It is registered after subscribe so that ViewWallpaper.onDestroy can dispose it
                // if the task is still running when the activity closes.
                viewWallpaper.disposables.add(favouriteObserver);
        }
    }
}
