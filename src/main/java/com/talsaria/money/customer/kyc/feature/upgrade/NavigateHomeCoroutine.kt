package com.talsaria.money.customer.kyc.feature.upgrade

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that dispatches a deep-link navigation to the home screen.
 */
class NavigateHomeCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the dispatch runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        MainEventDispatcher.dispatchEvent(
            MainEvent.MainDeepLinkNavigate("truemoneycx://home")
        )
    }
}
