/*
 * Sends the InitHomeScreen main event through MainEventDispatcher, so callers must be inside a
 * coroutine or suspend function.
 */
package com.talsaria.money.customer.authsdk.presentation.securityquestion

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun dispatchInitHomeScreen() {
    MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
}
