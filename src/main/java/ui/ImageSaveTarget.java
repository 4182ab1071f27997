package ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import imageloader.BitmapTarget;
import imageloader.ImageLoader;

import java.io.OutputStream;

/** Saves the loaded bitmap into MediaStore's images as a JPEG, then dismisses the progress dialog. */
public class ImageSaveTarget implements BitmapTarget {
    public final Context context;
    public final AlertDialog dialog;
    public final ContentResolver resolver;
    public final String fileName;
    public final String description;

    public ImageSaveTarget(Context context, AlertDialog dialog, ContentResolver resolver, String fileName, String description) {
        this.context = context;
        this.dialog = dialog;
        this.resolver = resolver;
        this.fileName = fileName;
        this.description = description;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source loadedFrom) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Log.e("ImageSaveTarget", "Cannot save " + fileName, e);
        }
        dialog.dismiss();
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        dialog.dismiss();
    }

    @Override
    public void onPrepareLoad(Drawable placeholder) {
    }
}
