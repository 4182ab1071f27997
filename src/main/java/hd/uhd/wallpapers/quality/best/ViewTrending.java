/*
 * Full-screen view of one wallpaper whose URL arrives in the intent extra "imgUrl". The apply
 * button shows a progress dialog and loads the same URL through Picasso into wallpaperTarget,
 * which sets the bitmap as the system wallpaper and reports success or failure in a styled
 * Snackbar. The download button checks write-storage permission on API 23 and later, then passes
 * the URL to downloadWallpaper, which queues it with DownloadManager.
 */
package hd.uhd.wallpapers.quality.best;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import util.SnackbarUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public class ViewTrending extends AppCompatActivity {
    public ImageView thumbnailView;

    public ImageView downloadButton;
    public ImageView applyButton;

    /**
     * A new dialog is made on each apply click; wallpaperTarget's callbacks dismiss it, so they
     * rely on a click having created it first.
     */
    public AlertDialog progressDialog;
    /**
     * Picasso keeps only a weak reference to a Target. Holding it in this field and as the
     * thumbnail's tag keeps it alive until the load finishes.
     */
    public Target wallpaperTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(ViewTrending.this);
                // setBitmap can throw IOException; that path goes through onBitmapFailed so the
                // dialog is still dismissed and the failure message is shown.
                wallpaperManager.setBitmap(bitmap) ;
                progressDialog.dismiss();
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.set_wallpaper, Snackbar.LENGTH_SHORT);
                SnackbarUtils.style(ViewTrending.this,snackbar);
                snackbar.show();
            } catch (IOException e) {
                onBitmapFailed(e, null);
            }


        }

        @Override
        public void onPrepareLoad(Drawable errorDrawable) {
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            progressDialog.dismiss();
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.set_wallpaper_failed, Snackbar.LENGTH_SHORT);
            SnackbarUtils.style(ViewTrending.this, snackbar);
            snackbar.show();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_trending);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        thumbnailView = findViewById(R.id.trendThumb);


        // load the image into the thumbnail view
        final String imageUrl=getIntent().getExtras().getString("imgUrl");
        // The launching intent must carry extras holding "imgUrl": getExtras() returns null
        // otherwise and the line above throws.
        RequestCreator imageCreator = Picasso.get().load(imageUrl);
        imageCreator.placeholder(R.drawable.progress_animation);
        imageCreator.fit();
        imageCreator.centerCrop();
        imageCreator.noFade();
        imageCreator.into(thumbnailView, null);

        //view the components

        applyButton=findViewById(R.id.fabTrend);
        downloadButton=findViewById(R.id.trendDownload);


        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                progressDialog = new SpotsDialog(ViewTrending.this);
                progressDialog.show();
                // The same URL is loaded again, this time at full size without fit(), into
                // wallpaperTarget, whose callbacks run on the main thread.
                progressDialog.setMessage("Applying your wallpaper ...");


                //Load the image and set it as wallpaper once it is ready

                Picasso.get().load(imageUrl).into(wallpaperTarget);



            }

        });
        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //check for storage permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // When the permission is missing, only the request is made and nothing
                    // downloads on that tap; this activity does not override
                    // onRequestPermissionsResult, so the user must tap again after granting.
                    if (ContextCompat.checkSelfPermission(ViewTrending.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1000);
                    } else
                        downloadWallpaper(ViewTrending.this, imageUrl);
                } else
                    downloadWallpaper(ViewTrending.this, imageUrl);
            }


        });



        thumbnailView.setTag(wallpaperTarget);
    }


    public static void downloadWallpaper(ViewTrending trendingActivity, final String imageUrl) {
        File file;
        // A random UUID file name keeps repeated downloads of the same image from overwriting each
        // other.
        String name = UUID.randomUUID().toString() + ".jpg";

        // This folder under the external storage root is created if it is absent, but the request
        // below saves the file to the public Pictures directory.
        file = new File(Environment.getExternalStorageDirectory() + "/4K Wallpapers");

        if (!file.exists()) {
            file.mkdirs();

        }
        DownloadManager downloadManager = (DownloadManager)trendingActivity.getApplication().getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(imageUrl);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The download may use Wi-Fi or mobile data but not roaming, and its notification stays
        // visible after it completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle("4K Wallpapers")
                .setDescription("Downloading")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // enqueue returns at once, so the Snackbar confirms only that the download was queued, not
        // that it finished.
        downloadManager.enqueue(request);

        Snackbar snackbar=Snackbar.make(trendingActivity.findViewById(android.R.id.content),R.string.notify,Snackbar.LENGTH_LONG);
        SnackbarUtils.style(trendingActivity,snackbar);
        snackbar.show();

    }


}
