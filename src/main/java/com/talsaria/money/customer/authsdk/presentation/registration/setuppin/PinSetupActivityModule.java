package com.talsaria.money.customer.authsdk.presentation.registration.setuppin;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to the component.
 */
@Module
@InstallIn(lp.b_2.class)
public final class PinSetupActivityModule {

}
