package subscriber;

import functions.CompletionAction;
import functions.ValueCallback;
import functions.ValueConsumer;

import observers.CallbackObserver;

/** Stand-in for RxJava's LambdaSubscriber: a CallbackObserver fed by ValueConsumers. */
public class CallbackSubscriber<T> extends CallbackObserver<T> {
    public CallbackSubscriber(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
                              CompletionAction onComplete, ValueCallback<? super CompletionAction> onSubscribe) {
        super(onNext::onNext, onError::onNext, onComplete, onSubscribe);
    }
}
