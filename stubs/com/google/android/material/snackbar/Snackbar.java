package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for Material's Snackbar: a text bar at the bottom of the given content frame for a while. */
public class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final ViewGroup parent;
    public final TextView view;
    public final int duration;

    public Snackbar(ViewGroup parent, int textRes, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new TextView(parent.getContext());
        view.setText(textRes);
        view.setPadding(24, 24, 24, 24);
    }

    public static Snackbar make(View content, int textRes, int duration) {
        // The given view itself must be the parent frame, while Material searches up from it for a
        // suitable parent.
        return new Snackbar((ViewGroup) content, textRes, duration);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(() -> parent.removeView(view), duration == LENGTH_SHORT ? 1500 : 2750);
    }
}
