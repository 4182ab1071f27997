package androidx.appcompat.widget;

import android.content.Context;

/** Stand-in for AppCompat's ActionMenuPresenter, on the framework's. */
public class ActionMenuPresenter extends android.widget.ActionMenuPresenter {
    public ActionMenuPresenter(Context context) {
        super(context);
    }
}
