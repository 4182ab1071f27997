package defaults;

import functions.ValueCallback;

/** Stand-in for RxJava's Functions: the empty consumer. */
public final class DefaultFunctions {
    public static final ValueCallback<Object> EMPTY_CALLBACK = value -> { };
}
