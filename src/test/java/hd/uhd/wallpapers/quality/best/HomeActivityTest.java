/*
 * Checks HomeActivity's frame rather than its content: toolbar, start-up permission request, tabs,
 * drawer toggle, menu, permission snackbars, exit dialog, drawer items and the mode-0 click
 * listeners, plus the page WebPolicy loads. start() installs an empty catalogue, "{}", and builds
 * the activity before each test. It keeps the controller so tests can pause, resume or recreate
 * the activity.
 */
package hd.uhd.wallpapers.quality.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;

import app.attrs.AttrUtils;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeActivityTest extends AppTestBase {
    private static final String STORE = "play.google.com/store/apps/details?id=hd.uhd.wallpapers.quality.best";
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void start() throws Exception {
        data("{}");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    @Test
    public void homeHasItsToolbarTabsDrawerAndMenu() {
        assertEquals("4K Wallpapers", home.getActionBar().getTitle());
        // Building the activity has already requested a permission, with request code 1000.
        assertEquals(1000, shadowOf(home).getLastRequestedPermission().requestCode);
        // The pager opens on page 1. Clicking tab 2 hides page 1 rather than removing it.
        assertEquals(1, home.viewPager.current);
        home.tabLayout.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, home.viewPager.getChildAt(2).getVisibility());
        assertEquals(View.GONE, home.viewPager.getChildAt(1).getVisibility());

        ViewGroup toolbar = home.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar; the navigation button among them opens the
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.nav_view)));
        // The toggle is the drawer's first listener. Opening sets its arrow to position 1, and
        // setPosition gives level round(1 × 10000) = 10000.
        assertEquals(10000, ((androidx.appcompat.app.ActionBarDrawerToggle) drawer.mListeners.get(0)).getDrawerArrowDrawable().getLevel());
        assertTrue(home.onCreateOptionsMenu(new MenuBuilder(home)));
        // No assertion follows: the test fails only if rebuilding the activity throws.
        controller.recreate();
    }

    @Test
    public void thePermissionAnswerShowsItsSnackbar() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A granted answer shows grant_permission, and a denied one shows accept_permission.
        home.onRequestPermissionsResult(1000, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(home.getString(R.string.grant_permission), snackbar(home));
        home.onRequestPermissionsResult(1000, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.accept_permission), snackbar(home));
    }

    @Test
    public void backAsksToContinueRateOrQuit() {
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.back_continue).performClick();
        assertFalse(home.exitDialog.isShowing());

        home.onBackPressed();
        home.exitDialog.findViewById(R.id.rate_app).performClick();
        assertEquals("http://" + STORE, nextStarted().getDataString());
        home.onBackPressed();
        controller.pause();
        assertFalse(home.exitDialog.isShowing());

        controller.resume();
        home.onBackPressed();
        home.exitDialog.findViewById(R.id.back_quit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenFavouritesPolicyShareAndExit() {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // The navigation view's children 0 to 3 are Favourites, policy, share and exit, in that
        // order.
        drawer.getChildAt(0).performClick();
        assertEquals(Favourites.class.getName(), nextStarted().getComponent().getClassName());
        drawer.getChildAt(1).performClick();
        assertEquals(WebPolicy.class.getName(), nextStarted().getComponent().getClassName());
        drawer.getChildAt(2).performClick();
        // Share starts a chooser, with the share intent inside EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let me recommend you this application"));
        drawer.getChildAt(3).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void modeZeroListenersGoBackDismissAndOpenTheStore() {
        // In mode 0, FabClickListener acts like back and opens the exit dialog, and
        // DismissAndFavouriteClickListener closes it.
        new FabClickListener(home, 0).onClick(null);
        assertTrue(home.exitDialog.isShowing());
        new DismissAndFavouriteClickListener(home, 0).onClick(null);
        assertFalse(home.exitDialog.isShowing());

        new RateAndApplyClickListener(home, 0).onClick(null);
        assertEquals("market://details?id=hd.uhd.wallpapers.quality.best", nextStarted().getDataString());
        shadowOf(home.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + STORE)), browser);
        new RateAndApplyClickListener(home, 0).onClick(null);
        assertEquals("https://" + STORE, nextStarted().getDataString());
    }

    @Test
    public void webPolicyLoadsTheShippedPage() throws Exception {
        WebPolicy policy = Robolectric.buildActivity(WebPolicy.class).setup().get();
        assertEquals(AttrUtils.defaultLabel, shadowOf((WebView) policy.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Strips the asset-URL prefix to open the same file from assets. read() gives -1 for an
        // empty file, so a first byte above 0 shows there is content.
        assertTrue(policy.getAssets().open(AttrUtils.defaultLabel.replace("file:///android_asset/", "")).read() > 0);
    }
}
