package disposables;

/** Stand-in for RxJava's CompositeDisposable, as the Flowable side names it: see DisposableGroup. */
public class DisposableBag extends DisposableGroup {
    public DisposableBag(int mergeTag) {
        super(mergeTag);
    }
}
