package m1;

/** Stand-in for FirebaseUI's FirebaseRecyclerOptions under R8's name: the adapter's snapshots. */
public class c_2<T> {
    public final b_2<T> snapshots;

    public c_2(b_2<T> snapshots, Object lifecycleOwner, Object unused) {
        this.snapshots = snapshots;
    }
}
