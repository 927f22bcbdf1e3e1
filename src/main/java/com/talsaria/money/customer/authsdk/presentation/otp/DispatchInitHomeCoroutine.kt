/*
 * Suspending helper that sends the InitHomeScreen event through MainEventDispatcher, which it
 * calls from its own coroutine.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun dispatchInitHome() {
    val mainEvent = MainEvent.InitHomeScreen
    MainEventDispatcher.dispatchEvent(mainEvent)
}
