package d5;

/** Stand-in for Firebase's Node under R8's name. */
public interface n_2 {
    /** Whether this is a leaf (a simple value). */
    boolean y();

    boolean isEmpty();

    /** The simple value, or null. */
    String value();
}
