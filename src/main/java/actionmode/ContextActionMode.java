/*
 * Implements an action mode whose visible state lives in an ActionBarContextView: title, subtitle,
 * custom view and the title-optional hint are written to that view and read back from it, while
 * the menu is a MenuBuilder owned here. Item selection and menu-mode changes come back through
 * MenuBuilder.Callback and are passed on to the supplied ActionMode.Callback, which prepares the
 * menu on each invalidate and is told once when the mode finishes.
 */
package actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public class ContextActionMode extends ActionMode implements MenuBuilder.Callback {
    public ActionBarContextView contextView;
    public Context context;
    public boolean finished;
    public MenuBuilder menu;

    public ActionMode.Callback callback;
    public WeakReference<View> customViewRef;

    public ContextActionMode(Context context, ActionBarContextView contextView, ActionMode.Callback callback, boolean isFloating) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;

        // The menu is built on the context view's context, the same one getMenuInflater uses, and
        // each item defaults to showing as an action when there is room.
        this.menu = new MenuBuilder(contextView
                .getContext());
        this.menu.mDefaultShowAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;

        // Registering this as the menu callback routes item clicks to onMenuItemSelected and mode
        // changes to onMenuModeChange.
        this.menu.mCallback = this;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The callback re-prepares the menu before the overflow is opened, so the opened menu
        // reflects its current state.
        invalidate();

        ActionMenuPresenter presenter = contextView.mActionMenuPresenter;
        // With no presenter, only the re-prepare step runs.
        if (presenter != null)
            presenter.showOverflowMenu();
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public void finish() {
        // The flag limits onDestroyActionMode to one call, however often finish is called.
        if (finished)
            return;

        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        // The view is held weakly, so this returns null once it is collected or after
        // setCustomView(null).
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(contextView.getContext());
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public boolean getTitleOptionalHint() {
        return contextView.mTitleOptional;
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        // Resource strings resolve through the constructor's context, not the view's context.
        String subtitle = context.getString(resId);
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        String title = context.getString(resId);
        contextView.setTitle(title);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        titleOptionalHint = titleOptional;

        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }
}
