package com.talsaria.money.customer.splash.domain.usecases

import com.talsaria.money.customer.splash.data.repository.SplashRepositoryImpl

import javax.inject.Inject

/**
 * Only holds the injected splash repository; it declares no members of its own.
 */
class SplashStatusUseCase @Inject constructor(
    val splashRepository: SplashRepositoryImpl
)
