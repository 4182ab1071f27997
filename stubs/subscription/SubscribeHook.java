package subscription;

import defaults.DefaultFunctions;

import functions.ValueCallback;

/** Stand-in for RxJava's request-everything hook: there is no backpressure here, so nothing to ask. */
public final class SubscribeHook {
    public static final ValueCallback<Object> INSTANCE = DefaultFunctions.EMPTY_CALLBACK;
}
