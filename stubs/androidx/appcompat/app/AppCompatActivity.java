package androidx.appcompat.app;

import android.app.FragmentManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's AppCompatActivity, its AppCompatDelegate and ActionBar (R8's member
 * names), on the framework Activity: the toolbar becomes the framework action bar, fragments are
 * the framework's.
 */
public class AppCompatActivity extends ComponentActivity {
    public AppCompatDelegate r() {
        return new AppCompatDelegate();
    }

    /** Makes the toolbar the action bar. */
    public void u(Toolbar toolbar) {
        r().y(toolbar);
    }

    public ActionBar s() {
        return new ActionBar();
    }

    public FragmentManager o() {
        return getFragmentManager();
    }

    public class AppCompatDelegate {
        public void y(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public class ActionBar {
        public void m(boolean homeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void n(boolean showHome) {
            getActionBar().setDisplayShowHomeEnabled(showHome);
        }

        public void p(int indicatorRes) {
            getActionBar().setHomeAsUpIndicator(indicatorRes);
        }

        public void r(boolean homeButtonEnabled) {
            getActionBar().setHomeButtonEnabled(homeButtonEnabled);
        }

        public void t(int titleRes) {
            getActionBar().setTitle(titleRes);
        }
    }
}
