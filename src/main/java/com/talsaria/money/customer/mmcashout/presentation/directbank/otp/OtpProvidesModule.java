package com.talsaria.money.customer.mmcashout.presentation.directbank.otp;

import dagger.Module;
import dagger.hilt.InstallIn;

import hiltcomponents.SingletonComponent;

/**
 * This module is empty; any bindings added here would be shared across the whole application.
 */
@Module
@InstallIn({SingletonComponent.class})
public final class OtpProvidesModule {
}
