/*
 * Dispatches a ForgetPin event with the given flag and the profile's primary phone number, which
 * is null when profileResponse is null.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

suspend fun OrderPinFragment.DispatchForgetPinEvent(clearProfileData: Boolean) {
    val event = MainEvent.ForgetPin(clearProfileData, profileResponse?.primaryPhoneNumber)
    MainEventDispatcher.dispatchEvent(event)
}
