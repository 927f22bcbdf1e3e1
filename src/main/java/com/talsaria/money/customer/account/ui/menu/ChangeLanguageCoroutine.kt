/*
 * Suspends while posting the payload-free language-change event to the shared main event
 * dispatcher. It must be called from a coroutine.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun changeLanguage() {
    MainEventDispatcher.dispatchEvent(
        MainEvent.ChangeLanguage
    )
}
