package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

/** Stand-in for AndroidX's Fragment (R8's member names), on the framework Fragment. */
public class Fragment extends android.app.Fragment {
    /** The host, while attached. */
    public FragmentHostCallback D;
    /** Set when onDestroyView has run. */
    public boolean N;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        D = new FragmentHostCallback(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        D = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        I();
    }

    /** The activity. */
    public Activity g() {
        return getActivity();
    }

    /** The context; throws when not attached. */
    public Context k() {
        if (D == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return D.l;
    }

    /** onDestroyView. */
    public void I() {
        N = true;
    }
}
