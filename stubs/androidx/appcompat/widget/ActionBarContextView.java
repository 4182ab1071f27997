package androidx.appcompat.widget;

import android.content.Context;

/** Stand-in for AppCompat's ActionBarContextView, on the framework's own context bar. */
public class ActionBarContextView extends com.android.internal.widget.ActionBarContextView {
    /** The presenter of the mode's menu, if any. */
    public ActionMenuPresenter mActionMenuPresenter;
    /** Whether the title is optional. */
    public boolean mTitleOptional;

    /**
     * mActionMenuPresenter stays null here, while AppCompat sets it when a mode starts.
     */
    public ActionBarContextView(Context context) {
        super(context);
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        mTitleOptional = titleOptional;
        super.setTitleOptional(titleOptional);
    }
}
