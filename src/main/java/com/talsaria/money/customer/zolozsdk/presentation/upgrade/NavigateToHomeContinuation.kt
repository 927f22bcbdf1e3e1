/*
 * Sends a home deep-link navigation event through the shared main event dispatcher, as an
 * extension of the upgrade view model.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun DrabelioUpgradeProfileViewModel.navigateToHome() {
    val mainEvent = MainEvent.MainDeepLinkNavigate("truemoneycx://home")
    MainEventDispatcher.dispatchEvent(mainEvent)
}
