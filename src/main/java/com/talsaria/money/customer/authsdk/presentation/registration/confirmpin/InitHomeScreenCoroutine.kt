/*
 * A suspending callable that dispatches the InitHomeScreen main event through MainEventDispatcher
 * each time it is invoked.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

class InitHomeScreenCoroutine {
    suspend operator fun invoke() {
        MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
    }
}
