/*
 * Countdown that, when it expires, reports "Connection timeout" to the web view's error callback,
 * together with whether the view should navigate back to HTML. The one-second ticks do nothing.
 */
package com.talsaria.money.customer.base.widget;

import android.os.CountDownTimer;
import kotlin.jvm.functions.Function2;

public final class WebViewTimeoutTimer extends CountDownTimer {

    public final TrueMoneyWebView webView;

    public WebViewTimeoutTimer(long millisInFuture, TrueMoneyWebView trueMoneyWebView) {
        super(millisInFuture, 1000L);
        this.webView = trueMoneyWebView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        Function2 errorCallback = this.webView.errorCallback;
        // With no error callback set, the timeout passes silently.
        if (errorCallback != null) {
            errorCallback.invoke("Connection timeout", Boolean.valueOf(this.webView.shouldNavBackToHTML()));
        }
    }
}
