package android.app.wallpaper;

/**
 * Stand-in for an Android 16 class that Robolectric 4.18.1's WallpaperManager shadow names in its
 * signatures; Android 15 has none, and without it WallpaperManager cannot load.
 */
public final class WallpaperDescription {
}
