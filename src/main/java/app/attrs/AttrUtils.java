/*
 * Static fields that one screen writes and a later screen reads; each holds only the latest value,
 * so the order of writes matters.
 */
package app.attrs;

import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;

/** What one screen hands on to the next: the wallpaper, the category's name and id, the policy page. */
public final class AttrUtils {
    public static WallpaperItem wallpaperItem;
    public static String defaultTitle;
    public static String defaultSubtitle;
    public static String defaultLabel = "file:///android_asset/policy.html";
}
