/*
 * Dispatches a fund-in navigation event with the given deep link, or a fixed fund-in link when
 * none is given.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

class FundInEventDispatch(
    private val deeplink: String?
) {

    suspend operator fun invoke() {
        // Null and "" both fall back to the fixed link, but a string of spaces is not empty and is
        // sent as is.
        MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deeplink?.takeIf { it.isNotEmpty() } ?: "truemoneycx://fundin"))
    }

}
