package com.talsaria.money.customer.auth.presentation.registration.confirmpin;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Provides nothing; it only installs an empty module.
 */
@Module
@InstallIn(lp.b_2.class)
public final class ConfirmPinProvidesModule {
}
