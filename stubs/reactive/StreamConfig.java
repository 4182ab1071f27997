package reactive;

/** Stand-in for RxJava's default buffer size. */
public final class StreamConfig {
    public static final int BUFFER_SIZE = 128;
}
