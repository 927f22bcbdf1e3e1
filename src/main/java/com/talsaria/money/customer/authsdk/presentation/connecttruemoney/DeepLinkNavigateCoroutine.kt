/*
 * Dispatches a main deep-link navigation event carrying the URI as text. A null URI becomes the
 * string "null" through toString.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import android.net.Uri

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun navigateToDeepLink(url: Uri?) {
    val mainDeepLinkNavigate = MainEvent.MainDeepLinkNavigate(url.toString())
    MainEventDispatcher.dispatchEvent(mainDeepLinkNavigate)
}
