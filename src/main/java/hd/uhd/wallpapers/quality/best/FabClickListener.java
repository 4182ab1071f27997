/*
 * Click handler chosen by mode: mode 0 forwards to a HomeActivity's back-press dispatcher, and any
 * other mode downloads the current wallpaper from a ViewWallpaper. On Android 6.0 and later the
 * download first needs WRITE_EXTERNAL_STORAGE. Without it, the handler only requests the
 * permission with code 1000, and ViewWallpaper.onRequestPermissionsResult handles the answer.
 */
package hd.uhd.wallpapers.quality.best;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.attrs.AttrUtils;

import java.util.Objects;

public final class FabClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public FabClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final ComponentActivity homeActivity = (HomeActivity) this.target;
                homeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                final ViewWallpaper viewWallpaper = (ViewWallpaper) this.target;
                Objects.requireNonNull(viewWallpaper);
                // Below API 23 the permission is granted at install time, so the check is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (viewWallpaper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                        viewWallpaper.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                        return;
                    }
                }
                // Downloads the secUrl variant of the item chosen in the list, through
                // DownloadManager.
                viewWallpaper.downloadWallpaper(AttrUtils.wallpaperItem.secUrl);
        }
    }


}
