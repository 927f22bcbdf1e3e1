/*
 * Sends MainEvent.ShowBottomBar(true) through MainEventDispatcher; because it is suspend, it must
 * be called from a coroutine.
 */
package com.talsaria.money.customer.announcement.feature.list

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun showBottomBar() {
    MainEventDispatcher.dispatchEvent(
        MainEvent.ShowBottomBar(true)
    )
}
