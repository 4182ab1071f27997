package androidx.activity;

/** Stand-in for AndroidX's OnBackPressedDispatcher: b() runs the activity's back handling. */
public class OnBackPressedDispatcher {
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void b() {
        fallback.run();
    }
}
