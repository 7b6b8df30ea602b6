// Stands in for RxBilling's BillingConnectionManager (com.gen.rxbilling), which is not served. Talks
// to no store, so there is no connection to open or close with the lifecycle.
package com.gen.rxbilling.lifecycle;

import androidx.lifecycle.LifecycleObserver;

public class BillingConnectionManager<T> implements LifecycleObserver {

    public BillingConnectionManager(T connectable) {
    }
}
