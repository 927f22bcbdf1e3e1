package com.talsaria.money.customer.mmcashout.presentation.directbank.linked;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module is final and empty, so installing it in lp.b_2 adds no bindings.
 */
@InstallIn(lp.b_2.class)
@Module
public final class LinkedBankModule {
}
