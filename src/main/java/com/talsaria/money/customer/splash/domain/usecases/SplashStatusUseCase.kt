package com.talsaria.money.customer.splash.domain.usecases

import app.store.ObservableStore

import javax.inject.Inject

/**
 * Only holds the injected ObservableStore; it declares no members of its own.
 */
class SplashStatusUseCase @Inject constructor(
    private val splashRepository: ObservableStore
)
