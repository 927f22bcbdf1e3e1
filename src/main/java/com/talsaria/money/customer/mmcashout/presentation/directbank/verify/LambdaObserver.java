/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer. Each changed value, null
 * included, is passed straight to the callback, and the callback's result is discarded.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements Observer {

    public final Function1 callback;

    public LambdaObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
