/*
 * Opens the web view fallback by sending a deep-link navigation event to MainEventDispatcher,
 * either as a direct suspend call or as a coroutine block for launchers.
 */
package com.talsaria.money.customer.base.util

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

/**
 * isPopBackHTMLPage passes unchanged, null included, into the event's popBackHTMLPage.
 */
suspend fun openWebviewFallback(isPopBackHTMLPage: Boolean?) {
    val deepLinkNavigate =
        MainEvent.MainDeepLinkNavigate(
            deeplink = "truemoneycx://webviewfallback",
            popBackHTMLPage = isPopBackHTMLPage
        )
    MainEventDispatcher.dispatchEvent(deepLinkNavigate)
}

/**
 * The fallback as a coroutine block, for callers that launch it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OpenWebviewFallbackCoroutine(
    hasError: Boolean?,
    continuation: kotlin.coroutines.Continuation<*>? = null
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { openWebviewFallback(hasError) }
