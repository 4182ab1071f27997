package androidx.activity;

import android.app.Activity;

/** Stand-in for AndroidX's ComponentActivity: a framework Activity with its back dispatcher. */
public class ComponentActivity extends Activity {
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    /** With no callbacks of its own, onBackPressed() runs the activity's onBackPressed. */
    public class OnBackPressedDispatcher {
        /**
         * Always calls onBackPressed; AndroidX's dispatcher runs enabled registered callbacks
         * first.
         */
        public void onBackPressed() {
            ComponentActivity.this.onBackPressed();
        }
    }
}
