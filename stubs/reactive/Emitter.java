package reactive;

/** Stand-in for RxJava's ObservableEmitter; operators.CreateSource.CreateEmitter is the one kind. */
public interface Emitter {
}
