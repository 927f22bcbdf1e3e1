/*
 * Holds a caller-supplied deep link and, when invoked, dispatches it unchanged as a navigation
 * event through MainEventDispatcher.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

class DeepLinkEventDispatch(
    private val deepLink: String
) {

    suspend operator fun invoke() {
        MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deepLink))
    }

}
