package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat. */
public final class ContextCompat {
    public static final Object sLock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        // Has no null check on permission, which AndroidX rejects with an exception.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
