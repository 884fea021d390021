/*
 * Consumer that completes an RxJava emitter with one value. Type 0 forwards the received string;
 * any other type treats the input as a Throwable and emits an empty string instead. Either way
 * onComplete follows onNext, so subscribers get one item and no error.
 */
package app.listener2;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ShareResultMapper implements Consumer {

    public final ObservableEmitter emitter;
    public final int type;

    public ShareResultMapper(ObservableEmitter listener, int type) {
        this.type = type;
        this.emitter = listener;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 0: {
                String msg = (String) t;
                emitter.onNext(msg);
                emitter.onComplete();
                break;
            }
            default: {
                Throwable error = (Throwable) t;
                emitter.onNext("");
                emitter.onComplete();
                break;
            }
        }
    }
}
