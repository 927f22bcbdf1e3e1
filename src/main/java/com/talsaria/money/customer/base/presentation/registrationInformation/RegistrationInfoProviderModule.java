package com.talsaria.money.customer.base.presentation.registrationInformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Provider module for the registration information screen.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class RegistrationInfoProviderModule {
}
