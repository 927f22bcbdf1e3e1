package com.talsaria.money.customer.auth.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in lp.e and declares no bindings.
 */
@Module
@InstallIn(lp.e.class)
public abstract class AuthBindModule {
}
