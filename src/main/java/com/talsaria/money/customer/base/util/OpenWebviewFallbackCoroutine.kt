package com.talsaria.money.customer.base.util

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

/**
 * Sends a deep link to the fixed webview fallback route. The pop-back flag is passed through and
 * may be null.
 */
suspend fun openWebviewFallback(isPopBackHTMLPage: Boolean?) {
    val deepLinkNavigate =
        MainEvent.MainDeepLinkNavigate(
            deeplink = "walletapp://webviewfallback",
            popBackHTMLPage = isPopBackHTMLPage
        )
    MainEventDispatcher.dispatchEvent(deepLinkNavigate)
}
