/*
 * Dispatches a Welcome event with the profile's primary phone number, or null when profileResponse
 * is null.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun OrderPinFragment.DispatchWelcomeEvent() {
    val event = MainEvent.Welcome(profileResponse?.primaryPhoneNumber)
    MainEventDispatcher.dispatchEvent(event)
}
