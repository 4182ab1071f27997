package androidx.appcompat.app;

import android.app.FragmentManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's AppCompatActivity, its AppCompatDelegate and ActionBar, on the
 * framework Activity: the toolbar becomes the framework action bar, fragments are the framework's.
 */
public class AppCompatActivity extends ComponentActivity {
    public AppCompatDelegate getDelegate() {
        // Gives a new delegate on each call, where AppCompat keeps one per activity.
        return new AppCompatDelegate();
    }

    /** Makes the toolbar the action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // Never null here, unlike AppCompat, which gives null when the activity has no action bar.
        return new ActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public class AppCompatDelegate {
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public class ActionBar {
        public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void setDisplayShowHomeEnabled(boolean showHome) {
            getActionBar().setDisplayShowHomeEnabled(showHome);
        }

        public void setHomeAsUpIndicator(int indicatorRes) {
            getActionBar().setHomeAsUpIndicator(indicatorRes);
        }

        public void setHomeButtonEnabled(boolean homeButtonEnabled) {
            getActionBar().setHomeButtonEnabled(homeButtonEnabled);
        }

        public void setTitle(int titleRes) {
            getActionBar().setTitle(titleRes);
        }
    }
}
