package com.talsaria.money.customer.bscanc.presentation.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Declares no provider methods; any added are installed in ActivityRetainedComponent.
 */
@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class OtpProvidesModule {
}
