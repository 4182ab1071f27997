package reactive;

/** Stand-in for RxJava's ObservableOnSubscribe: emits to a new subscriber. */
public interface EmitterSource {
    void subscribe(Emitter emitter);
}
