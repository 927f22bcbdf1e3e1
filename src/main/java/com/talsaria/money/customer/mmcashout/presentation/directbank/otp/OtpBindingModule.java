package com.talsaria.money.customer.mmcashout.presentation.directbank.otp;

import dagger.Module;
import dagger.hilt.InstallIn;

import hiltcomponents.ActivityComponent;

/**
 * This module is empty; any bindings added here would be scoped to each activity.
 */
@Module
@InstallIn({ActivityComponent.class})
public abstract class OtpBindingModule {
}
