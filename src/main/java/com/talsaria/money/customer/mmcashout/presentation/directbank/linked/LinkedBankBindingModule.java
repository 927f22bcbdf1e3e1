package com.talsaria.money.customer.mmcashout.presentation.directbank.linked;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module holds no bindings, so installing it in lp.e adds nothing.
 */
@InstallIn(lp.e.class)
@Module
public abstract class LinkedBankBindingModule {
}
