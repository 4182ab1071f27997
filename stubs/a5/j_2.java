package a5;

/** Stand-in for Firebase's QueryParams under R8's name: the index and the bounds of a query. */
public class j_2 {
    public static final j_2 i = new j_2();

    /** The start bound and its name, the end bound and its name, the index. */
    public com.google.firebase.database.snapshot.Node c, e;
    public String d, f;
    public com.google.firebase.database.snapshot.PathIndex g;

    /** A copy. */
    public j_2 a() {
        j_2 copy = new j_2();
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        copy.g = g;
        return copy;
    }

    /** Whether there is a start bound. */
    public boolean i() {
        return c != null;
    }

    /** Whether there is an end bound. */
    public boolean g() {
        return e != null;
    }

    /** Whether the params are valid: bounds need an index to be compared on. */
    public boolean j() {
        return g != null || (c == null && e == null);
    }
}
