package f4;

import android.content.Context;

/** Stand-in for FirebaseApp under R8's name: the one default app. */
public class c_2 {
    public static c_2 instance;

    /** The default app. */
    public static synchronized c_2 c() {
        if (instance == null) instance = new c_2();
        return instance;
    }

    /** Initialises the default app; the stand-in needs nothing of the context. */
    public static c_2 f(Context context) {
        return c();
    }
}
