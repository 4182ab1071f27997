package base;

import android.app.FragmentManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's AppCompatActivity (R8's member names), on the framework Activity: the
 * toolbar becomes the framework action bar, fragments are the framework's.
 */
public class BaseActivity extends ComponentActivity {
    /** The delegate. */
    public AppCompatDelegate r() {
        return new AppCompatDelegate(this);
    }

    /** Makes the toolbar the action bar. */
    public void u(Toolbar toolbar) {
        r().y(toolbar);
    }

    /** The action bar. */
    public ActionBar s() {
        return new ActionBar(getActionBar());
    }

    /** The fragment manager. */
    public FragmentManager o() {
        return getFragmentManager();
    }
}
