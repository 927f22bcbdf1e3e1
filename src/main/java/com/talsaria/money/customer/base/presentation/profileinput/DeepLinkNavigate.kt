/*
 * Forwards a URI as a deep-link navigation event to the main event dispatcher, as a string.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import android.net.Uri
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun deepLinkNavigate(uri: Uri) {
    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(uri.toString()))
}
