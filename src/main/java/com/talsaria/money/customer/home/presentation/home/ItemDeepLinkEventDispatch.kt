/*
 * Dispatches the item deep link passed in at construction, unchanged, as a navigation event
 * through MainEventDispatcher.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

class ItemDeepLinkEventDispatch(
    private val deepLink: String
) {

    suspend operator fun invoke() {
        MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deepLink))
    }

}
