/*
 * Runs the splash MainActivity online and offline. Online, it shows the version, subscribes a
 * locale topic, starts HomeActivity and finishes. Offline, it keeps showing a fresh Internet
 * Connection dialog until a network is back. waitForStart() polls nextStarted() through waitFor.
 */
package hd.uhd.wallpapers.quality.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class MainActivityTest extends AppTestBase {
    private static Intent waitForStart() throws InterruptedException {
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals; the last value seen is returned.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    @Test
    public void onlineTheSplashOpensHomeAndSubscribesTheLocaleTopic() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("2.30", ((TextView) splash.findViewById(R.id.main_version)).getText().toString());
        // en_US is Robolectric's default locale, here used as the topic name.
        assertTrue(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).topicsSubscriberTask.subscribed.contains("en_US"));

        assertEquals(HomeActivity.class.getName(), waitForStart().getComponent().getClassName());
        waitFor(splash::isFinishing);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineRetryAsksAgainUntilTheNetworkIsBack() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Every network the manager knows is marked disconnected before the splash is built, so it
        // shows the dialog instead of moving on.
        for (NetworkInfo info : cm.getAllNetworkInfo()) shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Connection", shadowOf(first).getTitle().toString());
        assertEquals("Ok", first.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The negative button retries. While still offline, it shows a new dialog rather than the
        // same one.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        // Only after a connected Wi-Fi network is put back does the same retry start HomeActivity.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(HomeActivity.class.getName(), waitForStart().getComponent().getClassName());
    }
}
