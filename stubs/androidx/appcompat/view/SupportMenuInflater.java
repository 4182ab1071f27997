package androidx.appcompat.view;

import android.content.Context;
import android.view.MenuInflater;

/** Stand-in for AppCompat's SupportMenuInflater: the framework MenuInflater. */
public class SupportMenuInflater extends MenuInflater {
    public SupportMenuInflater(Context context) {
        // Inflates as the framework does, so app-namespace attributes such as showAsAction are not
        // read, unlike AppCompat.
        super(context);
    }
}
