// Stands in for RxBilling's RepeatConnectionTransformer (com.gen.rxbilling), which is not served.
// Talks to no store, so there is no connection to repeat: it passes its upstream through.
package com.gen.rxbilling.connection;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class RepeatConnectionTransformer<T> implements FlowableTransformer<T, T> {

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream;
    }
}
