package hd.uhd.wallpapers.quality.best;

import android.view.View;

import base.BaseActivity;

import defaults.DefaultFunctions;

import handlers.ActivityTask;
import handlers.EventHandlers;

import mainthread.MainThreadSchedulers;

import observers.CallbackObserver;

import operators.CreateSource;
import operators.ObserveOnSource;
import operators.SubscribeOnSource;

import reactive.StreamConfig;
import reactive.TaskScheduler;

import schedulers.BackgroundSchedulers;

import validation.Checks;

import java.util.Objects;

/**
 * Mode 0 dismisses HomeActivity's exit dialog. Any other mode saves the current wallpaper as a
 * favourite from ViewWallpaper.
 */
public final class DismissAndFavouriteClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public DismissAndFavouriteClickListener(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((HomeActivity) this.target).d.dismiss();
                return;
            default:
                final ViewWallpaper viewWallpaper = (ViewWallpaper) this.target;
                Objects.requireNonNull(viewWallpaper);
                // Same wiring as ViewWallpaper.onCreate: the work is subscribed on the IO
                // scheduler and observed on the main thread, so the callback can touch views.
                final ActivityTask favouriteTask = new ActivityTask(viewWallpaper, 2);
                final CreateSource createSource = new CreateSource<>(favouriteTask);
                final TaskScheduler mainScheduler = MainThreadSchedulers.mainThread();
                final int bufferSize = StreamConfig.BUFFER_SIZE;
                Checks.verifyPositive(bufferSize, "bufferSize");
                final ObserveOnSource observeOnSource = new ObserveOnSource<>(createSource, mainScheduler, false, bufferSize);
                final TaskScheduler ioScheduler = BackgroundSchedulers.IO;
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                final android.support.v4.media.a_2 favouriteStream = new SubscribeOnSource<>(observeOnSource, ioScheduler);
                final EventHandlers onNext = EventHandlers.ON_NEXT;
                // Unlike the record made on opening, this stream gets a FavouriteCallback, which
                // shows the favourite-added snackbar.
                final FavouriteCallback favouriteCallback = new FavouriteCallback(viewWallpaper);
                final CallbackObserver favouriteObserver = new CallbackObserver<>(
                        onNext,
                        favouriteCallback,
                        EmptyRunnable.INSTANCE, DefaultFunctions.EMPTY_CALLBACK);
                favouriteStream.t(favouriteObserver);
                // Added to the activity's group so onDestroy disposes it. Each tap starts a new
                // stream and adds another observer.
                viewWallpaper.disposables.add(favouriteObserver);
        }
    }
}
