/*
 * Click handler chosen by mode: mode 0 opens the app's store listing for a HomeActivity, and any
 * other mode sets the current wallpaper as the device wallpaper from a ViewWallpaper. The apply
 * path shows a progress dialog and hands the load to ViewWallpaper.applyCallback, which dismisses
 * that dialog.
 */
package hd.uhd.wallpapers.quality.best;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.attrs.AttrUtils;

import androidx.appcompat.app.AppCompatActivity;

import dmax.dialog.SpotsDialog;

import com.squareup.picasso.Picasso;

import java.util.Objects;

public final class RateAndApplyClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public RateAndApplyClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final HomeActivity homeActivity = (HomeActivity) this.target;
                String applicationName = homeActivity.getPackageName();
                try {
                    // The market: scheme needs an installed store app. If none can handle it,
                    // startActivity throws ActivityNotFoundException and the https store page
                    // opens instead.
                    homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationName)));
                } catch (ActivityNotFoundException e) {
                    homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                            ("https://play.google.com/store/apps/details?id=" + applicationName)));
                }
                return;
            default:
                final ViewWallpaper viewWallpaper = (ViewWallpaper) this.target;
                Objects.requireNonNull(viewWallpaper);
                // The dialog is stored before the load starts because applyCallback dismisses
                // viewWallpaper.dialog, and a cached image can be delivered before into() returns.
                viewWallpaper.dialog = new SpotsDialog(viewWallpaper);
                viewWallpaper.dialog.show();
                viewWallpaper.dialog.setMessage("Applying your wallpaper ...");
                Picasso.get().load(AttrUtils.wallpaperItem.secUrl)
                        .into(viewWallpaper.applyCallback);
        }
    }
}
