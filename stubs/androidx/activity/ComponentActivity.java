package androidx.activity;

import android.app.Activity;

/** Stand-in for AndroidX's ComponentActivity: a framework Activity with its back dispatcher. */
public class ComponentActivity extends Activity {
    /** The back dispatcher (R8's name); with no callbacks of its own, b() runs onBackPressed. */
    public final Dispatcher p = new Dispatcher();

    public class Dispatcher {
        public void b() {
            onBackPressed();
        }
    }
}
