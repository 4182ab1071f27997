package d5;

/** Stand-in for Firebase's PathIndex: orders children by the value at a path under each. */
public class p {
    public final com.google.firebase.database.core.Path path;

    public p(com.google.firebase.database.core.Path path) {
        this.path = path;
    }
}
