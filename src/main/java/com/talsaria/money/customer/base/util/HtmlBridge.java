/*
 * Exposes four no-argument methods to JavaScript in a WebView through @JavascriptInterface. Each
 * one forwards its matching HtmlAction to one optional Kotlin callback. With a null callback every
 * call is ignored.
 */
package com.talsaria.money.customer.base.util;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HtmlBridge {

    @Nullable
    public final Function1<HtmlAction, Unit> callback;

    public HtmlBridge(@Nullable Function1<? super HtmlAction, Unit> callback) {
        // The unchecked cast narrows the wildcard type; it holds because the callback is only ever
        // invoked with HtmlAction values.
        this.callback = (Function1<HtmlAction, Unit>) callback;
    }

    @JavascriptInterface
    public final void openHTML() {
        // JavaScript calls these methods on the WebView's own background thread, so the callback
        // also runs there and not on the main thread.
        Function1<HtmlAction, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.OPEN_HTML);
        }
    }

    @JavascriptInterface
    public final void checkRankingHTML() {
        Function1<HtmlAction, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.CHECK_RANKING_HTML);
        }
    }

    @JavascriptInterface
    public final void startToTransfer() {
        Function1<HtmlAction, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.START_TO_TRANSFER);
        }
    }

    @JavascriptInterface
    public final void closeHTML() {
        Function1<HtmlAction, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.CLOSE_HTML);
        }
    }
}
