package com.talsaria.money.customer.authsdk.presentation.welcome;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty module; installing it contributes no bindings.
 */
@Module
@InstallIn(lp.e.class)
public abstract class WelcomeBindingModule {

}
