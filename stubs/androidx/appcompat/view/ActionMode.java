package androidx.appcompat.view;

/** Stand-in for AppCompat's ActionMode, on the framework's. */
public abstract class ActionMode extends android.view.ActionMode {
    public boolean titleOptionalHint;

    /**
     * Extends the framework callback, so its methods take the framework ActionMode, unlike
     * AppCompat's own interface.
     */
    public interface Callback extends android.view.ActionMode.Callback {
    }
}
