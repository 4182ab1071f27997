package androidx.fragment.app;

import android.content.Context;

/** Stand-in for AndroidX's Fragment (I and N as R8 left them), on the framework Fragment. */
public class Fragment extends android.app.Fragment {
    /** The host, while attached. */
    public FragmentHostCallback mHost;
    /** Set when onDestroyView has run. */
    public boolean N;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment makes its own host on attach, whereas in AndroidX the fragment manager
        // supplies it.
        mHost = new FragmentHostCallback(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        I();
    }

    /** The context; throws when not attached. */
    public Context requireContext() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return mHost.mContext;
    }

    /** onDestroyView. */
    public void I() {
        N = true;
    }
}
