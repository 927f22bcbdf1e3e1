/*
 * Each call starts a new main-dispatcher coroutine that dispatches MainEvent.InitHomeScreen, so
 * callers need not be inside a coroutine themselves.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

val InitHomeScreenAction: () -> Unit = {
    MainScope().launch {
        MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
    }
}
