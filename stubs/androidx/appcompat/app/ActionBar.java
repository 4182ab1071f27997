package androidx.appcompat.app;

/** Stand-in for AppCompat's ActionBar (R8's member names) over the framework's action bar. */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void n(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void p(int indicatorRes) {
        bar.setHomeAsUpIndicator(indicatorRes);
    }

    public void r(boolean homeButtonEnabled) {
        bar.setHomeButtonEnabled(homeButtonEnabled);
    }

    public void t(int titleRes) {
        bar.setTitle(titleRes);
    }
}
