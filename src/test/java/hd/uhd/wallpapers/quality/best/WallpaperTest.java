/*
 * Exercises ViewWallpaper's apply, download and favourite actions and its permission answer,
 * checks that destroying it stops a pending apply, and checks that the recent tab and Favourites
 * follow their tables. open() fills the static AttrUtils.wallpaperItem with name.png and names.png
 * URLs before building ViewWallpaper, which reads that item. db() returns the LocalDatabase that
 * getInstance gives for the application.
 */
package hd.uhd.wallpapers.quality.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.provider.MediaStore;

import app.attrs.AttrUtils;

import entity.Favourite;
import entity.FavouriteEntry;

import hd.uhd.wallpapers.quality.best.Database.LocalDatabase.LocalDatabase;
import hd.uhd.wallpapers.quality.best.Fragment.RecentFragment;
import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


public class WallpaperTest extends AppTestBase {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ActivityController<ViewWallpaper> open(String name) {
        AttrUtils.wallpaperItem = new WallpaperItem();
        AttrUtils.wallpaperItem.imageUrl = url(name + ".png");
        AttrUtils.wallpaperItem.secUrl = url(name + "s.png");
        return Robolectric.buildActivity(ViewWallpaper.class).setup();
    }

    private static LocalDatabase db() {
        return LocalDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void openingRecordsItAndApplyDownloadAndFavouriteWork() throws Exception {
        ViewWallpaper view = open("a").get();
        // Opening the wallpaper adds one recent row, which holds its secUrl.
        waitFor(() -> db().recentDao.query().size() == 1);
        assertEquals(url("as.png"), db().recentDao.query().get(0).secUrl);

        view.findViewById(R.id.fabWallpaper).performClick();
        assertWallpaperApplied(view);
        view.findViewById(R.id.fabDownload).performClick();
        assertEquals(1000, shadowOf(view).getLastRequestedPermission().requestCode);
        shadowOf(view.getApplication()).grantPermissions(STORAGE);
        view.findViewById(R.id.fabDownload).performClick();
        assertDownloadQueued(view, url("as.png"));

        view.findViewById(R.id.fav_view).performClick();
        waitFor(() -> db().favouriteDao.query().size() == 1);
        // The favourite row is a Favourite and keeps the imageUrl, a.png, not the secUrl.
        assertTrue(db().favouriteDao.query().get(0) instanceof Favourite);
        assertEquals(url("a.png"), db().favouriteDao.query().get(0).imageUrl);
        // Changing secUrl on the same static item after opening makes apply fail, so apply reads
        // the item's secUrl when clicked.
        AttrUtils.wallpaperItem.secUrl = url("gone");
        assertApplyFails(view, R.id.fabWallpaper);
    }

    @Test
    public void thePermissionAnswerSavesTheImageOrAsksForIt() throws Exception {
        ViewWallpaper view = open("b").get();
        // Grant results 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED. Granting shows a
        // saving dialog, and once it closes, an image whose name ends in .jpg has been inserted
        // into MediaStore.
        view.onRequestPermissionsResult(1000, STORAGE, new int[]{0});
        Dialog saving = ShadowDialog.getLatestDialog();
        waitFor(() -> !saving.isShowing());
        assertTrue(shadowOf(view.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));
        view.onRequestPermissionsResult(1000, STORAGE, new int[]{-1});
        assertEquals(view.getString(R.string.accept_permission), snackbar(view));
    }

    @Test
    public void destroyCancelsThePendingApply() throws Exception {
        ActivityController<ViewWallpaper> controller = open("c");
        // Apply is clicked and the activity destroyed at once. 300 ms of real sleep and a waitFor
        // whose condition is never true give pending work time to run, and the system wallpaper
        // must still be unset.
        controller.get().findViewById(R.id.fabWallpaper).performClick();
        controller.pause().stop().destroy();
        Thread.sleep(300);
        waitFor(() -> false);
        assertNull(shadowOf(WallpaperManager.getInstance(controller.get())).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void recentTabFollowsTheTableUntilItsViewIsDestroyed() throws Exception {
        data("{}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home pager's third fragment is the recent tab.
        RecentFragment recent = (RecentFragment) home.getFragmentManager().getFragments().get(2);
        db().recentDao.insert(new FavouriteEntry(url("r1.png"), url("r1s.png"), "1"));
        waitFor(() -> recent.items.size() == 1);
        db().recentDao.insert(new FavouriteEntry(url("r2.png"), url("r2s.png"), "2"));
        waitFor(() -> recent.items.size() == 2);
        // Newest first: r2, inserted last, is at position 0.
        assertEquals(url("r2.png"), recent.items.get(0).imageUrl);
        assertEquals(2, recent.recyclerView.getCount());

        // Removing the fragment destroys its view. r3, inserted afterwards, must leave the list at
        // two, so observing stops with the view.
        home.getFragmentManager().beginTransaction().remove(recent).commitNow();
        db().recentDao.insert(new FavouriteEntry(url("r3.png"), url("r3s.png"), "3"));
        waitFor(() -> false);
        assertEquals(2, recent.items.size());
    }

    @Test
    public void favouritesShowTheTableAndFollowIt() throws Exception {
        db().favouriteDao.insert(new Favourite(url("f1.png"), url("f1s.png"), "1"));
        // Favourites is built with f1 already stored, and must then pick up f2 inserted while it
        // is open.
        Favourites favourites = Robolectric.buildActivity(Favourites.class).setup().get();
        assertEquals("Favourite", favourites.getActionBar().getTitle());
        waitFor(() -> favourites.adapter.getCount() == 1);
        db().favouriteDao.insert(new Favourite(url("f2.png"), url("f2s.png"), "2"));
        waitFor(() -> favourites.adapter.getCount() == 2);
        assertEquals(2, favourites.recyclerView.getCount());
        shadowOf(favourites).clickMenuItem(android.R.id.home);
        assertTrue(favourites.isFinishing());
    }
}
