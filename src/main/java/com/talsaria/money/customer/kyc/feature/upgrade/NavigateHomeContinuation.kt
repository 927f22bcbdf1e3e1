package com.talsaria.money.customer.kyc.feature.upgrade

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

/**
 * Navigates the user to the main Home screen.
 *
 * Uses the [MainEventDispatcher] to dispatch a [MainEvent.MainDeepLinkNavigate] event
 * with the home deep link.
 */
internal suspend fun navigateHome() {
    // Home is reached by the deep link route, so whatever handles MainDeepLinkNavigate does the
    // navigation.
    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate("truemoneycx://home"))
}
