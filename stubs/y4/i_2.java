package y4;

/** Stand-in for Firebase's Utilities under R8's name: b() asserts. */
public class i_2 {
    public static void b(boolean condition, String message) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
