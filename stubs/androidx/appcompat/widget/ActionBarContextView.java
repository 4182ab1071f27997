package androidx.appcompat.widget;

import android.content.Context;

/** Stand-in for AppCompat's ActionBarContextView, on the framework's own context bar. */
public class ActionBarContextView extends com.android.internal.widget.ActionBarContextView {
    /** The presenter of the mode's menu, if any. */
    public ActionMenuPresenter n;
    /** Whether the title is optional. */
    public boolean C;

    public ActionBarContextView(Context context) {
        super(context);
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        C = titleOptional;
        super.setTitleOptional(titleOptional);
    }
}
