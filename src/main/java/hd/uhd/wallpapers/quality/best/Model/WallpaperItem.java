/*
 * Wallpaper record with a category id and two URLs, each field marked @Keep against shrinking.
 */
package hd.uhd.wallpapers.quality.best.Model;

import androidx.annotation.Keep;

public class WallpaperItem {
    @Keep
    public String categoryId;

    @Keep
    public String secUrl;

    @Keep
    public String imageUrl;

    public WallpaperItem() {

    }
}
