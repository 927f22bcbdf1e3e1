package com.talsaria.money.customer.account.ui.detail;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * This module is empty and contributes no bindings.
 */
@Module
@InstallIn({lp.e.class})
public abstract class AccountDetailModule {
}
