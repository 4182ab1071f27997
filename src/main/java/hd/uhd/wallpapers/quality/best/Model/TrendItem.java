/*
 * Trending item holding two URL fields, both marked @Keep, and an empty constructor.
 */
package hd.uhd.wallpapers.quality.best.Model;

import androidx.annotation.Keep;

public class TrendItem {

    @Keep
    public String secUrl;

    @Keep
    public String imageUrl;

    public TrendItem() {

    }
}
