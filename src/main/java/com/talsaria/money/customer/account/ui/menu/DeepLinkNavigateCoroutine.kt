/*
 * Suspends while posting the deep link string, unchanged, as a navigate event on the shared main
 * event dispatcher.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun deepLinkNavigate(deepLink: String) {
    MainEventDispatcher.dispatchEvent(
        MainEvent.MainDeepLinkNavigate(deepLink)
    )
}
