package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Stand-in for the image loading library's Target: receives a bitmap or the failure. */
public interface BitmapTarget {
    void onBitmapLoaded(Bitmap bitmap, ImageLoader.Source loadedFrom);

    void onBitmapFailed(Exception e, Drawable errorDrawable);

    void onPrepareLoad(Drawable placeholder);
}
