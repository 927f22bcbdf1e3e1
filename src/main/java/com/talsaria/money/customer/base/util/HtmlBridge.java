package com.talsaria.money.customer.base.util;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.Nullable;

/**
 * Exposed to page JavaScript. Each method forwards one HtmlAction to the callback, and a null
 * callback makes every call a no-op.
 */
public final class HtmlBridge {

    @Nullable
    public final mq.l_2<HtmlAction, cq.q_2> callback;

    public HtmlBridge(@Nullable mq.l_2<? super HtmlAction, cq.q_2> callback) {
        this.callback = (mq.l_2<HtmlAction, cq.q_2>) callback;
    }

    @JavascriptInterface
    public final void openHTML() {
        mq.l_2<HtmlAction, cq.q_2> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.OPEN_HTML);
        }
    }

    @JavascriptInterface
    public final void checkRankingHTML() {
        mq.l_2<HtmlAction, cq.q_2> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.CHECK_RANKING_HTML);
        }
    }

    @JavascriptInterface
    public final void startToTransfer() {
        mq.l_2<HtmlAction, cq.q_2> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.START_TO_TRANSFER);
        }
    }

    @JavascriptInterface
    public final void closeHTML() {
        mq.l_2<HtmlAction, cq.q_2> callback = this.callback;
        if (callback != null) {
            callback.invoke(HtmlAction.CLOSE_HTML);
        }
    }
}
