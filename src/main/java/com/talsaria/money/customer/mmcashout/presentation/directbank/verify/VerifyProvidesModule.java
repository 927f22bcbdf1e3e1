package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

import dagger.Module;
import dagger.hilt.InstallIn;

import hiltcomponents.SingletonComponent;

/**
 * This module is empty; any bindings added here would be application-wide singletons.
 */
@Module
@InstallIn({SingletonComponent.class})
public final class VerifyProvidesModule {
}
