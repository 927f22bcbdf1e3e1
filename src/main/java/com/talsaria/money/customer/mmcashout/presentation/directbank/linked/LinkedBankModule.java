package com.talsaria.money.customer.mmcashout.presentation.directbank.linked;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module is final and empty, so installing it in ActivityRetainedComponent adds no bindings.
 */
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@Module
public final class LinkedBankModule {
}
