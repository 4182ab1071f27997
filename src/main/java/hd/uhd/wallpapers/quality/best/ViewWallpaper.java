/*
 * Full-screen screen for the wallpaper chosen in the list, which it reads from the static
 * AttrUtils.wallpaperItem. On creation it sets up the shared stores, records the opened wallpaper
 * through a background RxJava stream and loads a thumbnail. It also wires the apply, download and
 * favourite buttons to mode-1 listeners that call back into this activity's public fields and
 * methods. The apply flow shares the dialog field with applyCallback, and the download flow may
 * pass through a permission request answered in onRequestPermissionsResult. onDestroy cancels the
 * pending apply load and disposes every stream added to disposables.
 */
package hd.uhd.wallpapers.quality.best;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.snackbar.Snackbar;

import app.attrs.AttrUtils;

import androidx.appcompat.app.AppCompatActivity;
import base.Store;

import dao.FavouriteDao;
import dao.RecentDao;

import dmax.dialog.SpotsDialog;

import handlers.EventHandlers;
import handlers.ResultHandlers;

import hd.uhd.wallpapers.quality.best.Database.LocalDatabase.FavouriteDatabase;
import hd.uhd.wallpapers.quality.best.Database.LocalDatabase.LocalDatabase;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import repository.FavouriteRepository;
import repository.StoreWrapper;

import ui.ImageSaveTarget;
import ui.SnackbarStyler;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

public class ViewWallpaper extends AppCompatActivity {

    public ImageView imageThumb, favView;
    /**
     * Progress dialog set by RateAndApplyClickListener before an apply load; applyCallback
     * dismisses it on success or failure.
     */
    public AlertDialog dialog;
    /**
     * Holds the record and favourite observers, and is disposed in onDestroy.
     */
    public CompositeDisposable disposables;
    public Store wallpaperStore;
    /**
     * FavouriteCallback inserts into this store. In onCreate it is the StoreWrapper around the
     * recent-entries Store.
     */
    public StoreWrapper favouriteStore;
    public static final int DEFAULT_MODE = MODE_PRIVATE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_wallpaper);
        // Lets the layout extend under the status bar while keeping insets stable, so the image
        // can fill the screen.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        disposables = new CompositeDisposable();

        final LocalDatabase localDatabase = LocalDatabase.getInstance(ViewWallpaper.this);
        final FavouriteDatabase favouriteDatabase = FavouriteDatabase.getInstance(ViewWallpaper.this);
        final FavouriteDao favouriteDao = favouriteDatabase.favouriteDao();
        // The repository and both stores are process-wide singletons made on the first open. Later
        // opens reuse them, so the sources passed here only matter the first time.
        if (FavouriteRepository.instance == null) {
            FavouriteRepository.instance = new FavouriteRepository(favouriteDao);
        }
        final FavouriteRepository favouriteRepository = FavouriteRepository.instance;
        if (Store.favouriteInstance == null) {
            Store.favouriteInstance = new Store(favouriteRepository);
        }
        wallpaperStore = Store.favouriteInstance;

        final RecentDao recentDao = localDatabase.recentDao();
        if (Store.recentInstance == null) {
            Store.recentInstance = new Store(recentDao);
        }
        final Store recentRepository = Store.recentInstance;
        if (StoreWrapper.instance == null) {
            StoreWrapper.instance = new StoreWrapper(recentRepository);
        }
        favouriteStore = StoreWrapper.instance;
        imageThumb = findViewById(R.id.imageThumb);
        favView = findViewById(R.id.fav_view);

        // Store the opened wallpaper in the background
        final FavouriteCallback recordTask = new FavouriteCallback(this);
        // In the record stream, FavouriteCallback.subscribe runs on an io thread, while completion
        // and errors come back on the main thread. The observer ignores completion through
        // EmptyRunnable and sends errors to EventHandlers.ON_ERROR.
        final ObservableCreate createSource = new ObservableCreate<>(recordTask);
        final Scheduler mainScheduler = AndroidSchedulers.mainThread();
        final int bufferSize = Observable.bufferSize();
        // Rejects a non-positive buffer size before it reaches ObservableObserveOn.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        final ObservableObserveOn observeOnSource = new ObservableObserveOn<>(createSource, mainScheduler, false, bufferSize);
        final Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        final Observable recordStream = new ObservableSubscribeOn<>(observeOnSource, ioScheduler);
        final LambdaObserver recordObserver = new LambdaObserver<>(
                ResultHandlers.ON_NEXT, EventHandlers.ON_ERROR, EmptyRunnable.INSTANCE, Functions.emptyConsumer());
        recordStream.subscribe(recordObserver);
        // Added so onDestroy disposes the observer if the activity closes while the insert is
        // still running.
        disposables.add(recordObserver);

        // In the thumbnail request, the placeholder shows while loading and fit defers the load
        // until imageThumb has been measured, then scales to its size. centerCrop fills the view
        // without distortion, and noFade skips the fade-in.
        final RequestCreator thumbRequest = Picasso.get().load(AttrUtils.wallpaperItem.secUrl);
        thumbRequest.placeholder(R.drawable.progress_animation);
        thumbRequest.fit();
        thumbRequest.centerCrop();
        thumbRequest.noFade();
        thumbRequest.into(imageThumb, null);
        ImageView apply = findViewById(R.id.fabWallpaper);
        // In each listener, mode 1 selects the ViewWallpaper branch: apply, download and add to
        // favourites.
        apply.setOnClickListener(new RateAndApplyClickListener(this, 1));

        ImageView fab_download = findViewById(R.id.fabDownload);
        fab_download.setOnClickListener(new FabClickListener(this, 1));

        favView.setOnClickListener(new DismissAndFavouriteClickListener(this, 1));
        // Picasso keeps only a weak reference to a Target, so tagging the view with applyCallback
        // keeps an extra strong reference to it while the view lives.
        imageThumb.setTag(applyCallback);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 is the request code FabClickListener uses for WRITE_EXTERNAL_STORAGE. An empty
        // grantResults, as when the request is cancelled, counts as denial.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SpotsDialog alertDialog = new SpotsDialog(this);
                alertDialog.show();
                alertDialog.setMessage("Please wait Downloading Image...");

                // A random UUID name keeps each saved image from overwriting an earlier one.
                String fileName = UUID.randomUUID().toString() + ".jpg";
                // When permission is already held, FabClickListener downloads secUrl through
                // DownloadManager. This path instead loads imageUrl through Picasso and saves it
                // with ImageSaveTarget, which is given the dialog.
                Picasso.get().load(AttrUtils.wallpaperItem.imageUrl)
                        .into(new ImageSaveTarget(getBaseContext(), alertDialog,
                                getApplicationContext().getContentResolver(), fileName, "4K Wallpaper"));
            } else {
                final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.accept_permission, Snackbar.LENGTH_LONG);
                SnackbarStyler.style(ViewWallpaper.this, snackbar);
                snackbar.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The pending apply load is cancelled first so that applyCallback is not called on a
        // destroyed activity.
        Picasso.get().cancelRequest(applyCallback);
        disposables.dispose();
        super.onDestroy();
    }


    /**
     * Picasso target for the apply flow. Its callbacks run on the main thread, and both end by
     * dismissing dialog and showing a result snackbar.
     */
    public Target applyCallback = new Target() {

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(ViewWallpaper.this);
            try {
                // If setBitmap throws IOException the failure path runs, so the dialog is still
                // dismissed and the failure snackbar is shown.
                wallpaperManager.setBitmap(bitmap);
                dialog.dismiss();
                final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.set_wallpaper, Snackbar.LENGTH_LONG);
                SnackbarStyler.style(ViewWallpaper.this, snackbar);
                snackbar.show();
            } catch (IOException e) {
                Log.i("bitMap", e.toString());
                onBitmapFailed(e, null);
            }
        }

        @Override
        public void onPrepareLoad(Drawable errorDrawable) {

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            dialog.dismiss();
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.set_wallpaper_failed, Snackbar.LENGTH_LONG);
            SnackbarStyler.style(ViewWallpaper.this, snackbar);
            snackbar.show();
        }
    };


    /**
     * Enqueues the file at fileUrl with DownloadManager under a random .jpg name in the public
     * Pictures directory. It downloads over Wi-Fi or mobile data but not when roaming, and shows a
     * notification that stays after completion. The snackbar appears right after enqueueing,
     * before the download has finished.
     */
    public final void downloadWallpaper(String fileUrl) {
        String filename = UUID.randomUUID().toString() + ".jpg";
        final File dwnload_file = new File(Environment.getExternalStorageDirectory()
                + "/4K Wallpapers");
        if (!dwnload_file.exists()) {
            dwnload_file.mkdirs();
        }
        DownloadManager downloadmanager = (DownloadManager) this.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle("4K Wallpapers").setDescription("Downloading")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, filename).
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadmanager.enqueue(request);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                R.string.notify, Snackbar.LENGTH_LONG);
        SnackbarStyler.style(ViewWallpaper.this, snackbar);
        snackbar.show();
    }

}
