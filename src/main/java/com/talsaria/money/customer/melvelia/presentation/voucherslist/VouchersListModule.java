package com.talsaria.money.customer.melvelia.presentation.voucherslist;

import dagger.hilt.InstallIn;

/**
 * Empty; it contributes no bindings where it is installed.
 */
@InstallIn({lp.e.class})
@dagger.Module
public abstract class VouchersListModule {
}
