package com.talsaria.money.customer.auth.presentation.registration.confirmpin;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Adds no bindings to the component it is installed in.
 */
@Module
@InstallIn(lp.e.class)
public abstract class ConfirmPinBindingModule {
}
