package com.talsaria.money.customer.base.presentation.registrationInformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;


/**
 * Binding module for the registration information screen.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class RegistrationInfoModule {
}
