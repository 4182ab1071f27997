package d5;

/** Stand-in for Firebase's EmptyNode under R8's name: o, the null value. */
public class g_2 implements n_2 {
    public static final g_2 o = new g_2();

    @Override
    public boolean y() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String value() {
        return null;
    }
}
