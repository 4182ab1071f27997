package functions;

/** Stand-in for RxJava's Consumer, as the Flowable side names it. */
public interface ValueConsumer<T> {
    void onNext(T value);
}
