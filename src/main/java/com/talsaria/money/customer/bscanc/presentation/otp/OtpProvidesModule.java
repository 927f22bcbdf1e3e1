package com.talsaria.money.customer.bscanc.presentation.otp;

import dagger.hilt.InstallIn;

/**
 * Declares no provider methods; any added are installed in lp.b_2.
 */
@dagger.Module
@InstallIn({lp.b_2.class})
public final class OtpProvidesModule {
}
