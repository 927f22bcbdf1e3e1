package com.talsaria.money.customer.commondestination.cashback;

import com.airbnb.lottie.LottieListener;

// Ignores failures while loading the cashback animation.
public final class CashbackErrorListener implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        // The result is cast to Throwable and is neither rethrown nor logged.
        Throwable error = (Throwable) obj;
        int ignored = CashbackDialog.i;
    }
}
