package androidx.fragment.app;

import android.content.Context;

/** Stand-in for AndroidX's FragmentHostCallback: the attached fragment's context. */
public class FragmentHostCallback {
    public final Context mContext;

    public FragmentHostCallback(Context context) {
        // Holds only the context, with no activity or handler as AndroidX's host has.
        this.mContext = context;
    }
}
