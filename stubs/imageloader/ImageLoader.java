package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for the image loading library: fetches a URL off the main thread, decodes it with
 * BitmapFactory and delivers the bitmap, or the failure, on the main thread. A newer request for
 * the same target, or cancelRequest, drops the older one.
 */
public final class ImageLoader {
    /** Where a bitmap came from. */
    public enum Source { NETWORK }

    private static ImageLoader instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /** The latest request of each target; touched on the main thread only. */
    private final Map<Object, Object> pending = new WeakHashMap<>();

    public static synchronized ImageLoader get() {
        if (instance == null) instance = new ImageLoader();
        return instance;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(this, url);
    }

    public void cancelRequest(BitmapTarget target) {
        pending.remove(target);
    }

    void fetch(Object target, String url, Consumer<Bitmap> onLoaded, Consumer<Exception> onFailed) {
        Object request = new Object();
        pending.put(target, request);
        executor.execute(() -> {
            Bitmap bitmap = null;
            Exception failure = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IOException("Cannot decode " + url);
            } catch (Exception e) {
                failure = e;
            }
            Bitmap loaded = bitmap;
            Exception failed = failure;
            mainThread.post(() -> {
                if (pending.get(target) != request) return;
                pending.remove(target);
                if (failed == null) onLoaded.accept(loaded);
                else onFailed.accept(failed);
            });
        });
    }
}
