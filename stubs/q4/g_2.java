package q4;

/** Stand-in for FirebaseDatabase under R8's name: the database of the default app. */
public class g_2 {
    public static g_2 instance;
    /** The repo, once a() made it. */
    public com.google.firebase.database.core.Repo c;

    public static synchronized g_2 b(com.google.firebase.FirebaseApp app) {
        if (instance == null) instance = new g_2();
        return instance;
    }

    /** Makes the repo if there is none. */
    public synchronized void a() {
        if (c == null) c = new com.google.firebase.database.core.Repo();
    }
}
