package defaults;

import functions.CompletionAction;

/** Stand-in for RxJava's Functions: the empty action. */
public final class DefaultCallbacks {
    public static final CompletionAction completeAction = () -> { };
}
