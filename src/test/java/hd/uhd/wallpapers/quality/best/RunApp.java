/*
 * Drives the whole app by hand under Robolectric. A local HttpServer returns files from
 * stubs/images by request path, and stack holds one ActivityController per open activity as the
 * back stack. After each step, settle() launches what the app started, tears down finishing
 * activities and restarts whatever surfaces. show() then prints the top window's view tree and any
 * showing dialog. act() turns a step such as "cell:3" into a click, tab change, back press or
 * permission answer.
 */
package hd.uhd.wallpapers.quality.best;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The start (see README.md), not a test: no surefire include matches its name. Runs the app under
 * Robolectric from MainActivity, with stubs/images served on 127.0.0.1:8089, steps through
 * -Dsteps and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/", exchange -> {
            // The request path minus its leading slash is read below stubs/images, so /x.png is
            // served from stubs/images/x.png.
            Path file = Paths.get("stubs/images", exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            // A missing or empty file gets 404 with length -1, which tells HttpServer there is no
            // body; otherwise the reply is 200 with the file's length.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Robolectric.setupContentProvider(PicassoProvider.class); // declared by Picasso's aar manifest, not merged here
        try {
            stack.add(Robolectric.buildActivity(MainActivity.class).setup());
            show("start");
            // Waits for the splash to start something, finish or show a dialog. Each round sleeps
            // 50 ms plus settle()'s two 500 ms idles, so the wait is capped near 100 × 1.05 s =
            // 105 s.
            for (int i = 0; i < 100 && stack.size() == 1 && !top().isFinishing() && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(50);
                settle();
            }
            show("after the splash");
            // -Dsteps is split on whitespace. An unset or blank property yields one empty step,
            // which is skipped, as is every step once the app has closed.
            for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
                if (step.isEmpty() || stack.isEmpty()) continue;
                if (step.equals("recreate")) stack.get(stack.size() - 1).recreate();
                else act(top(), step);
                show(step);
            }
        } finally {
            server.stop(0);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void act(Activity activity, String step) {
        // First advances 3 s of looper time, so posted and delayed work is done before the step
        // acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The limit of 2 keeps later colons in the argument: "text:a:b" gives arg "a:b". A step
        // without a colon gets an empty arg.
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tab":
                ((TabLayout) activity.findViewById(R.id.tabLayout)).getChildAt(Integer.parseInt(arg)).performClick();
                break;
            case "cell":
                RecyclerView grid = (RecyclerView) first(activity.getWindow().getDecorView(), RecyclerView.class::isInstance);
                grid.getAdapter().getView(Integer.parseInt(arg), null, grid).performClick();
                break;
            case "click":
                // The argument is an id name such as fav_view, looked up in the app's package.
                activity.findViewById(activity.getResources().getIdentifier(arg, "id", activity.getPackageName())).performClick();
                break;
            case "text":
                Predicate<View> text = v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(arg);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A showing dialog is searched first, so its buttons win over activity text with
                // the same start. The activity is searched only when the dialog has no match.
                View button = dialog != null && dialog.isShowing() ? first(dialog.getWindow().getDecorView(), text) : null;
                (button != null ? button : first(activity.getWindow().getDecorView(), text)).performClick();
                break;
            case "drawer":
                first(activity.findViewById(R.id.toolbar), ImageButton.class::isInstance).performClick();
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "grant":
            case "deny":
                // Answers the last permission request for all the permissions it named. A grant is
                // also recorded on the shadow application, so later permission checks pass.
                String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
                int answer = step.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(activity.getApplication()).grantPermissions(asked);
                activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[]{answer});
                break;
            case "pause-resume":
                stack.get(stack.size() - 1).pause().resume();
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + step);
        }
    }

    /** Lets the loads and the looper run, then starts what was started and ends what finished. */
    private void settle() throws Exception {
        idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents with no component, such as a chooser or a store link, are only printed,
            // never launched.
            if (next.getComponent() == null) {
                System.out.println("  started outside the app: " + next + " " + next.getExtras());
                continue;
            }
            // The current top is paused and stopped before the new activity goes on it, unless it
            // is already finishing and left for the loop below.
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, next).setup());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Finishing activities come off only from the top. If the splash finishes after starting
        // Home, it stays under Home until Home finishes, and then both are destroyed. A surfacing
        // activity that is not finishing is restarted and resumed.
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).restart().resume();
        }
        idle();
    }

    private static void idle() throws InterruptedException {
        // Alternates 25 ms of looper time with 25 ms of real sleep, 20 times, so background loads
        // can post results that the next idle then runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // Picasso delivers in 200 ms batches
            Thread.sleep(25);
        }
    }

    private void show(String step) throws Exception {
        settle();
        System.out.println("== after " + step + ": " + (stack.isEmpty() ? "the app closed" : top().getClass().getSimpleName()));
        if (stack.isEmpty()) return;
        dump(top().getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            dump(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private void dump(View view, String indent) {
        // Only app resource ids, whose top byte is the 0x7f package id, are named; framework ids
        // print none.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String what = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            what = " image " + bitmap.getWidth() + "x" + bitmap.getHeight();
        }
        if (view instanceof RecyclerView) what = " cells=" + ((RecyclerView) view).getAdapter().getCount();
        // Views that are not visible are skipped, except direct ViewPager pages, which print
        // marked (hidden) so every page shows.
        if (view.getVisibility() != View.VISIBLE && !(view.getParent() instanceof androidx.viewpager.widget.ViewPager)) return;
        System.out.println(indent + view.getClass().getSimpleName() + id + what + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static View first(View view, Predicate<View> wanted) {
        // Preorder search: a view is returned only when it matches and isShown() is true, and the
        // result is null when nothing qualifies.
        if (wanted.test(view) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }
}
