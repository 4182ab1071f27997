package imageloader;

/** Stand-in for the image loading library's Callback: how loading into a view ended. */
public interface LoadCallback {
    void onSuccess();

    void onError(Exception e);
}
