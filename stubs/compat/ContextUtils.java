package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for AndroidX's ContextCompat: starts an activity with options. */
public final class ContextUtils {
    public static final Object lock = new Object();

    public static final class Starter {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
