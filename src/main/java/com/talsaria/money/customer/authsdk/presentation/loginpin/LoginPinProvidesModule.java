package com.talsaria.money.customer.authsdk.presentation.loginpin;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; only the InstallIn target is set.
 */
@Module
@InstallIn(lp.b_2.class)
public final class LoginPinProvidesModule {
}
