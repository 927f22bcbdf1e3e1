package com.talsaria.money.customer.topup.presentation.loaddetails

sealed class DefaultState {
    object ShowLoading : DefaultState()
}
