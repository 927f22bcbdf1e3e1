package com.talsaria.money.customer.valtavia.feature.input

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches a [MainEvent.MainDeepLinkNavigate] to the fund-in deep link through [MainEventDispatcher].
 */
class FundInNavigateCoroutine {
    suspend fun invoke(scope: CoroutineScope) {
        // The event goes through the global dispatcher, so any of its listeners handles this
        // navigation.
        MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate("truemoneycx://fundin"))
    }
}
