/*
 * Immutable record of one stored row; saveTime is text, for example the decimal string of a
 * millisecond timestamp.
 */
package entity;

/** A stored wallpaper: its image, its second (smaller) image and when it was stored, in ms. */
public class FavouriteEntry {
    public final String imageUrl;
    public final String secUrl;
    public final String saveTime;

    public FavouriteEntry(String imageUrl, String secUrl, String saveTime) {
        this.imageUrl = imageUrl;
        this.secUrl = secUrl;
        this.saveTime = saveTime;
    }
}
