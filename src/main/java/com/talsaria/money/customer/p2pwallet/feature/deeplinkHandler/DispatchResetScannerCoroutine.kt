/*
 * Suspending helper that publishes MainEvent.ResetScanner through MainEventDispatcher, so it must
 * be called from a coroutine.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun dispatchResetScanner() {
    MainEventDispatcher.dispatchEvent(MainEvent.ResetScanner)
}
