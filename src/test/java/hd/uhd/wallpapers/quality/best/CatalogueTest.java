/*
 * Checks the category grid, one category's wallpaper list and the trending screens against the
 * catalogue that dataFile passes to data() as single-quoted JSON before every test: two
 * categories, eleven wallpapers and two trending entries. Tests build HomeActivity, ListWallpaper
 * or ViewTrending under Robolectric, reach a grid through page() and press cells with tap(). They
 * then read what the tap left in AttrUtils statics, or the intent that nextStarted() returns.
 */
package hd.uhd.wallpapers.quality.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import app.attrs.AttrUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

public class CatalogueTest extends AppTestBase {
    @Before
    public void dataFile() throws Exception {
        // 'x' is the only wallpaper in category b, so the Ants list must leave it out while
        // keeping all ten 'w' entries.
        StringBuilder wallpapers = new StringBuilder("'x':{'categoryId':'b','imageUrl':'" + url("x.png") + "'}");
        // Keys are appended from w9 down to w0, so the w0…w9 order expected later can only come
        // from sorting by key, not from the order of the data.
        for (int i = 9; i >= 0; i--) {
            wallpapers.append(",'w").append(i).append("':{'categoryId':'a','imageUrl':'")
                    .append(url(i == 0 ? "missing" : i + ".png")).append("','secUrl':'").append(url("s" + i + ".png")).append("'}");
        }
        // Category b comes before a here, yet tapping position 1 opens Bees, so the category grid
        // is also ordered by key. t2's image URL names no .png file.
        data("{'Categories':{'b':{'name':'Bees','imageLink':'" + url("b.png") + "'},'a':{'name':'Ants'}},"
                + "'Wallpapers':{" + wallpapers + "},'Trending':{'t1':{'imageUrl':'" + url("t1.png") + "','secUrl':'"
                + url("t1s.png") + "'},'t2':{'imageUrl':'" + url("gone") + "'}}}");
    }

    /**
     * Each pager page is a container whose first child is the grid; page 0 holds the categories
     * and page 1 the trending items.
     */
    private static RecyclerView page(HomeActivity home, int index) {
        return (RecyclerView) ((android.view.ViewGroup) home.viewPager.getChildAt(index)).getChildAt(0);
    }

    private static void tap(RecyclerView grid, int position) {
        // Asks the adapter for a fresh cell with no view to recycle and clicks it, so positions
        // that are not laid out on screen can be pressed too.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void aTappedCategoryOpensItsWallpapers() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView categories = page(home, 0);
        assertEquals(2, categories.getAdapter().getCount());
        tap(categories, 1);
        assertEquals("Bees", AttrUtils.defaultTitle);
        assertEquals("b", AttrUtils.defaultSubtitle);
        assertEquals(ListWallpaper.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCategoryListsExactlyItsWallpapersInKeyOrder() throws Exception {
        // ListWallpaper reads its title and category key from these statics, the values a tap on
        // the Ants cell would leave.
        AttrUtils.defaultTitle = "Ants";
        AttrUtils.defaultSubtitle = "a";
        ActivityController<ListWallpaper> controller = Robolectric.buildActivity(ListWallpaper.class).setup();
        ListWallpaper list = controller.get();
        assertEquals("Ants", ((Toolbar) list.findViewById(R.id.tool_bar)).getTitle());
        assertEquals(Arrays.asList("w0", "w1", "w2", "w3", "w4", "w5", "w6", "w7", "w8", "w9"), list.adapter.snapshots.keys);
        assertEquals(View.GONE, list.loading.getVisibility());
        waitFor(() -> list.getString(R.string.checkIC).equals(snackbar(list)));
        assertEquals(list.getString(R.string.checkIC), snackbar(list));

        tap(list.recyclerView, 2);
        // assertSame: the tapped item object itself is what ends up in AttrUtils.wallpaperItem.
        assertSame(list.adapter.snapshots.items.get(2), AttrUtils.wallpaperItem);
        assertEquals(ViewWallpaper.class.getName(), nextStarted().getComponent().getClassName());

        // Scrolls to 4, moves to 0 while paused, and expects 4 after resume, so the position taken
        // at pause is put back at resume. The 100 ms idles let posted layout work run.
        list.recyclerView.setSelectionFromTop(4, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        controller.pause();
        list.recyclerView.setSelectionFromTop(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(4, list.recyclerView.getFirstVisiblePosition());

        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void anEmptyCategoryKeepsTheLoadingImage() {
        // No wallpaper has category c, so the adapter stays empty and the loading image stays
        // visible.
        AttrUtils.defaultSubtitle = "c";
        ListWallpaper list = Robolectric.buildActivity(ListWallpaper.class).setup().get();
        assertEquals(0, list.adapter.getCount());
        assertEquals(View.VISIBLE, list.loading.getVisibility());
    }

    @Test
    public void trendingShowsItsItemsAndOpensTheTappedOne() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView trending = page(home, 1);
        assertEquals(2, trending.getAdapter().getCount());
        waitFor(() -> home.getString(R.string.checkIC).equals(snackbar(home)));
        assertEquals(home.getString(R.string.checkIC), snackbar(home));
        tap(trending, 0);
        // The trending tap passes t1's secUrl, not its imageUrl, as the imgUrl extra.
        assertEquals(url("t1s.png"), nextStarted().getStringExtra("imgUrl"));
    }

    @Test
    public void aTrendingWallpaperIsShownAppliedAndDownloaded() throws Exception {
        Intent intent = new Intent().putExtra("imgUrl", url("t1s.png"));
        ViewTrending trend = Robolectric.buildActivity(ViewTrending.class, intent).setup().get();
        ImageView thumb = trend.findViewById(R.id.trendThumb);
        waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable);
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable);

        trend.findViewById(R.id.fabTrend).performClick();
        assertWallpaperApplied(trend);

        trend.findViewById(R.id.trendDownload).performClick();
        // Without the storage permission, the first download click only requests it, with code
        // 1000. After granting, the second click queues the download.
        assertEquals(1000, shadowOf(trend).getLastRequestedPermission().requestCode);
        shadowOf(trend.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        trend.findViewById(R.id.trendDownload).performClick();
        assertDownloadQueued(trend, url("t1s.png"));
        // A second ViewTrending, on t2's URL with no .png name, checks that applying fails.
        trend = Robolectric.buildActivity(ViewTrending.class, new Intent().putExtra("imgUrl", url("gone"))).setup().get();
        assertApplyFails(trend, R.id.fabTrend);
    }
}
