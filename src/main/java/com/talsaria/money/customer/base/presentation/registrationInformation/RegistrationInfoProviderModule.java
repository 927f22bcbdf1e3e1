package com.talsaria.money.customer.base.presentation.registrationInformation;

import dagger.hilt.InstallIn;

/**
 * Provider module for the registration information screen.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class RegistrationInfoProviderModule {
}
