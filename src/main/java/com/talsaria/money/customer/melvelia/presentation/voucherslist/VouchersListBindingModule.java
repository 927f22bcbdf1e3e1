package com.talsaria.money.customer.melvelia.presentation.voucherslist;

import dagger.hilt.InstallIn;

/**
 * Empty; it contributes no bindings where it is installed.
 */
@InstallIn({lp.b_2.class})
@dagger.Module
public final class VouchersListBindingModule {
}
