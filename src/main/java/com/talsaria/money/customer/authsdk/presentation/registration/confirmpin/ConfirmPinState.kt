/*
 * Outcomes the confirm-PIN screen receives: flow finished, login succeeded, or an error message.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

sealed class ConfirmPinState {
    object Done : ConfirmPinState()
    object LoginSuccess : ConfirmPinState()
    class Error(val message: String) : ConfirmPinState()
}
