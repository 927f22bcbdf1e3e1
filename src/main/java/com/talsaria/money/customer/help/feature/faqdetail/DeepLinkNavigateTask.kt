/*
 * Converts a URI to its string route and dispatches it as a main deep-link navigation event.
 */
package com.talsaria.money.customer.help.feature.faqdetail

import android.net.Uri
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun navigateToDeepLink(uri: Uri) {
    val route = uri.toString()
    MainEventDispatcher.dispatchEvent(
        MainEvent.MainDeepLinkNavigate(route)
    )
}
