package base;

import android.app.FragmentManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's AppCompatActivity, its delegate and its action bar (R8's member names),
 * on the framework Activity: the toolbar becomes the framework action bar, fragments are the
 * framework's.
 */
public class BaseActivity extends ComponentActivity {
    public Delegate r() {
        return new Delegate();
    }

    /** Makes the toolbar the action bar. */
    public void u(Toolbar toolbar) {
        r().y(toolbar);
    }

    public Bar s() {
        return new Bar();
    }

    public FragmentManager o() {
        return getFragmentManager();
    }

    public class Delegate {
        public void y(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public class Bar {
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
