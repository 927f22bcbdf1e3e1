/*
 * Dispatches the InitHomeScreen event; being suspend, it must run inside a coroutine.
 */
package com.talsaria.money.customer.authsdk.presentation.securityimage

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun dispatchInitHomeScreenEvent() {
    MainEventDispatcher.dispatchEvent(
        MainEvent.InitHomeScreen
    )
}
