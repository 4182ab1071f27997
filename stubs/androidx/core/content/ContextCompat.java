package androidx.core.content;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat. */
public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
