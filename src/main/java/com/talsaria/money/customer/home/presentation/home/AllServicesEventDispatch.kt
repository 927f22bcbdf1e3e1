/*
 * Invoking this from a coroutine sends MainEventDispatcher a fixed deep-link navigation event for
 * the all-services screen.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

class AllServicesEventDispatch {

    suspend operator fun invoke() {
        MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate("truemoneycx://all-services"))
    }

}
