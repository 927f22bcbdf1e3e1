package com.talsaria.money.customer.auth.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in lp.b_2 and declares no bindings.
 */
@Module
@InstallIn(lp.b_2.class)
public final class AuthProvideModule {
}
