package com.talsaria.money.customer.auth.presentation.otp;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Has no members, so it adds no bindings to the component it is installed in.
 */
@Module
@InstallIn(lp.e.class)
public abstract class OtpActivityModule {

}
