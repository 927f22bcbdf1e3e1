/*
 * Converts the Uri to its string form and broadcasts it as a deep-link navigation event through
 * the app-wide dispatcher.
 */
package com.talsaria.money.customer.announcement.feature.detail

import android.net.Uri
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun deepLinkNavigateFlow(url: Uri) {
    val deepLink = url.toString()
    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deepLink))
}
