/*
 * Base class for the app's Robolectric tests. Before each test it resets every process-wide
 * singleton, registers Picasso's provider and starts a loopback HTTP server that serves a small
 * PNG; after each test the server stops. Subclasses use url, data, the snackbar and intent
 * readers, the assertion helpers, and waitFor, which advances both real time and the main looper.
 */
package hd.uhd.wallpapers.quality.best;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import dmax.dialog.SpotsDialog;

import hd.uhd.wallpapers.quality.best.Database.LocalDatabase.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Shared by the tests: fresh process-wide state, images served on loopback, a data file, waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HttpServer server;

    @Before
    public void freshProcess() throws Exception {
        // Closing first releases the previous test's SQLite handle; the null makes getInstance
        // open a new helper.
        if (LocalDatabase.instance != null) LocalDatabase.instance.close();
        LocalDatabase.instance = null;
        // Left set, these static slots would carry stores, and the tables behind them, from one
        // test into the next.
        base.Store.favouriteInstance = base.Store.recentInstance = null;
        repository.StoreWrapper.instance = null;
        repository.Repository.instance = null;
        repository.FavouriteRepository.instance = null;
        data.LocalSource.instance = null;
        viewmodel.FavouriteViewModel.instance = null;
        com.google.firebase.messaging.FirebaseMessaging.instance = null;
        Robolectric.setupContentProvider(PicassoProvider.class); // declared by Picasso's aar manifest, not merged here
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(6, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port; url reads the real one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A path ending in .png gets 200 and the image; anything else gets 404 with no body,
            // since -1 declares an empty response. So url("a.png") loads and url("a.jpg") fails,
            // which lets tests drive load errors.
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    protected void data(String json) throws Exception {
        Path file = Files.createTempFile("database", ".json");
        // Single quotes become double quotes, so {'a':1} written in a Java string is stored as
        // {"a":1}. The path goes into a JVM-wide system property, which stays set until the next
        // call replaces it.
        Files.write(file, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty(com.google.firebase.database.core.Repo.FILE_PROPERTY, file.toString());
    }

    protected static String snackbar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Treats the content root's last child as the snackbar; returns null when that child isn't
        // a TextView.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }

    protected static Intent nextStarted() {
        // Takes the oldest started intent off Robolectric's queue, so each call returns the next
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertWallpaperApplied(Activity activity) throws InterruptedException {
        // Call this after triggering the apply: the latest dialog must be a showing SpotsDialog.
        // It then waits for the system wallpaper and checks that the dialog closed and the success
        // message appeared.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof SpotsDialog && progress.isShowing());
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertFalse(progress.isShowing());
        assertEquals(activity.getString(R.string.set_wallpaper), snackbar(activity));
    }

    protected static void assertApplyFails(Activity activity, int apply) throws InterruptedException {
        // The click must show the progress dialog synchronously, since the dialog is fetched right
        // after it.
        activity.findViewById(apply).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(activity.getString(R.string.set_wallpaper_failed), snackbar(activity));
    }

    protected static void assertDownloadQueued(Activity activity, String url) {
        ShadowDownloadManager downloads = shadowOf(activity.getApplication().getSystemService(DownloadManager.class));
        DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertEquals("4K Wallpapers", shadowOf(request).getTitle());
        assertEquals(activity.getString(R.string.notify), snackbar(activity));
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s of both real and looper time: sleeping lets
        // background loads finish, and idling runs what they post to the main thread. A timeout
        // does not fail here; the caller's next assertion does.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // Picasso delivers in 200 ms batches
        }
        // Runs anything already due on the main thread, including work posted during the last
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
