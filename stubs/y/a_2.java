package y;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat under R8's name: a() checks a permission. */
public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
