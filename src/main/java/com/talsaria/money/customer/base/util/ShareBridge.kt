/*
 * Forwards strings passed to share from page JavaScript to the callback, if there is one.
 */
package com.talsaria.money.customer.base.util

import android.webkit.JavascriptInterface

class ShareBridge(private val callback: ((String) -> Unit)?) {

    @JavascriptInterface
    fun share(dataShare: String) {
        callback?.invoke(dataShare)
    }

}
