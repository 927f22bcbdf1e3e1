package com.talsaria.money.customer.base.presentation.registrationInformation;

import dagger.hilt.InstallIn;

import lp.e;

/**
 * Binding module for the registration information screen.
 */
@dagger.Module
@InstallIn(e.class)
public abstract class RegistrationInfoModule {
}
