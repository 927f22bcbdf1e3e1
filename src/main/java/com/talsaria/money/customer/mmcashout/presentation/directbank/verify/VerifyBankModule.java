package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

import dagger.Module;
import dagger.hilt.InstallIn;

import hiltcomponents.ActivityComponent;

/**
 * This module is empty; any bindings added here would live per activity.
 */
@Module
@InstallIn({ActivityComponent.class})
public abstract class VerifyBankModule {
}
