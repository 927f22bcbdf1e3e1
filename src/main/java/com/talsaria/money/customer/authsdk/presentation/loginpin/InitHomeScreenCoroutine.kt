/*
 * Holds a suspend lambda that, run in a coroutine scope, only dispatches MainEvent.InitHomeScreen
 * through MainEventDispatcher, the same as InitHomeScreenAltCoroutine.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.CoroutineScope

internal val InitHomeScreenCoroutine: suspend CoroutineScope.() -> Unit = {
    val event = MainEvent.InitHomeScreen
    MainEventDispatcher.dispatchEvent(event)
}
