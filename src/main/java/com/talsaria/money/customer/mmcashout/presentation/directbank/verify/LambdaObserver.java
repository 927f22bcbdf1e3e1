package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

import androidx.lifecycle.Observer;

import functions.OneArgFunction;

/**
 * Every value, null included, goes straight to the callback, which must not be null.
 */
public final class LambdaObserver implements Observer {

    public final OneArgFunction callback;

    public LambdaObserver(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object param) {
        this.callback.invoke(param);
    }
}
