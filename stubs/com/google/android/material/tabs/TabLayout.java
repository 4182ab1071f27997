package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for Material's TabLayout, on LinearLayout: a tab a page, the current one opaque. */
public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        for (int i = 0; i < viewPager.adapter.getCount(); i++) {
            final int position = i;
            // Tabs get no text here, where Material takes the page titles from the adapter.
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.listeners.add(this::select);
        select(viewPager.current);
    }

    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    public Tab getTabAt(int index) {
        // Gives a new Tab on each call, where Material returns the same tab, or null past the end.
        return new Tab((TextView) getChildAt(index));
    }

    public static class Tab {
        public final TextView view;

        public Tab(TextView view) {
            this.view = view;
        }

        public Tab setIcon(int iconRes) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
            return this;
        }
    }
}
