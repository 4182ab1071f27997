/*
 * Holds a category name and image link; @Keep preserves both fields under code shrinking.
 */
package hd.uhd.wallpapers.quality.best.Model;

import androidx.annotation.Keep;

public class CategoryItem {
    @Keep
    public String name;
    @Keep
    public String imageLink;
    public CategoryItem(String name, String imageLink) {
        this.name = name;
        this.imageLink = imageLink;
    }
}
