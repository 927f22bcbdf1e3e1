package com.talsaria.money.customer.authsdk.presentation.loginpin;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; only the InstallIn target is set.
 */
@Module
@InstallIn(lp.e.class)
public abstract class LoginPinBindingModule {
}
