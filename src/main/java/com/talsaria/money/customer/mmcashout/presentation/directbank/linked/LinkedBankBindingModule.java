package com.talsaria.money.customer.mmcashout.presentation.directbank.linked;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module holds no bindings, so installing it in ViewModelComponent adds nothing.
 */
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class LinkedBankBindingModule {
}
