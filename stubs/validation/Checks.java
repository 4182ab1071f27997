package validation;

/** Stand-in for RxJava's ObjectHelper: argument checks. */
public final class Checks {
    public static int verifyPositive(int value, String name) {
        if (value <= 0) throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        return value;
    }
}
