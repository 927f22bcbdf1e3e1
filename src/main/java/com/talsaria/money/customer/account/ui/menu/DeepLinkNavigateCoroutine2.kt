/*
 * Asks the main screen to follow a deep link by dispatching a MainDeepLinkNavigate event that
 * carries the given link.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

internal suspend fun deepLinkNavigate(deepLink: String) {
  MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deepLink))
}
