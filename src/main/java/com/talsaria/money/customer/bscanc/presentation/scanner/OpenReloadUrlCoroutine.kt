/*
 * Routes a reload URL from the scanner fragment: links the app can route are sent out as a main
 * deep-link navigate event, and all others are handed to the system.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import android.net.Uri
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun MyScannerFragment.openReloadUrl(reloadUrl: String) {
    val parsedUri = Uri.parse(reloadUrl)
    // Links the app cannot route itself are handed to the system
    if (!DeepLinkUtils.isHttpScheme(parsedUri) && !DeepLinkUtils.isDeepLink(parsedUri)) {
        DeepLinkUtils.openUri(requireContext(), parsedUri)
        return
    }
    // Only http and deep-link URIs reach this line.
    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(parsedUri.toString()))
}
