package actionmode;

import android.view.ActionMode;

/** Stand-in for AppCompat's ActionMode, on the framework's. */
public abstract class BaseActionMode extends ActionMode {
    public boolean titleOptionalHint;

    public interface Callback extends ActionMode.Callback {
    }
}
