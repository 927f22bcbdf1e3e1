/*
 * States of the PIN confirmation screen: idle, loading, or an error message.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

sealed class ConfirmPinState {
    object Idle    : ConfirmPinState()
    object Loading : ConfirmPinState()
    class Error(val message: String) : ConfirmPinState()
}
