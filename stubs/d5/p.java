package d5;

/** Stand-in for Firebase's PathIndex: orders children by the value at a path under each. */
public class p {
    public final v4.i_2 path;

    public p(v4.i_2 path) {
        this.path = path;
    }
}
