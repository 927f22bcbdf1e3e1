package com.talsaria.money.customer.superapp.presentation

// Action that does nothing
val EmptyAction: () -> Unit = {}
