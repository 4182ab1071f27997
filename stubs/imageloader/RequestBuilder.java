package imageloader;

import android.widget.ImageView;

/** Stand-in for the image loading library's request: where one URL's bitmap goes, and how it shows. */
public class RequestBuilder {
    public final ImageLoader loader;
    public final String url;
    public int placeholderRes;
    public boolean centerCrop;
    /** Fit to the target's size once it is laid out; the view scales the bitmap here. */
    public boolean deferred;
    /** Show without fading in; there is no fade here. */
    public boolean noFade;

    RequestBuilder(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public RequestBuilder placeholder(int drawableRes) {
        placeholderRes = drawableRes;
        return this;
    }

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view, LoadCallback callback) {
        if (placeholderRes != 0) view.setImageResource(placeholderRes);
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loader.fetch(view, url, bitmap -> {
            view.setImageBitmap(bitmap);
            if (callback != null) callback.onSuccess();
        }, e -> {
            if (callback != null) callback.onError(e);
        });
    }

    public void intoTarget(BitmapTarget target) {
        target.onPrepareLoad(null);
        loader.fetch(target, url, bitmap -> target.onBitmapLoaded(bitmap, ImageLoader.Source.NETWORK),
                e -> target.onBitmapFailed(e, null));
    }
}
