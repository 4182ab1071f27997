/*
 * A Picasso target for saving. When the bitmap arrives it is inserted into the shared image
 * collection under the given title and description. The progress dialog is dismissed whether the
 * load succeeds or fails, so it never stays up after a result. Picasso keeps targets only weakly,
 * so the caller must hold this object until a callback runs.
 */
package ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/** Saves the loaded bitmap into MediaStore's images as a JPEG, then dismisses the progress dialog. */
public class ImageSaveTarget implements Target {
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
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        MediaStore.Images.Media.insertImage(resolver, bitmap, fileName, description);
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
