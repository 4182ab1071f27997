package functions;

/** Stand-in for RxJava's Action. */
public interface CompletionAction {
    void run();
}
