/*
 * Hilt module installed in ActivityRetainedComponent with no provider methods, so it contributes
 * no bindings.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class OtpProvidesModule {
}
