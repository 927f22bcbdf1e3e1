/*
 * Suspends while asking the shared main event dispatcher to open one fixed deep link; it takes no
 * input.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun sendBScanNavigate() {
    MainEventDispatcher.dispatchEvent(
        MainEvent.MainDeepLinkNavigate("truemoneycx://b-scan-c"),
    )
}
