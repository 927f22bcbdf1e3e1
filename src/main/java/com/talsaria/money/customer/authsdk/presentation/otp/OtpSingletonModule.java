package com.talsaria.money.customer.authsdk.presentation.otp;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to the component.
 */
@Module
@InstallIn(lp.e.class)
public abstract class OtpSingletonModule {

}
