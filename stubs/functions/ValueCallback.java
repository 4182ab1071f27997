package functions;

/** Stand-in for RxJava's Consumer. */
public interface ValueCallback<T> {
    void accept(T value);
}
