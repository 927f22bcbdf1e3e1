package com.talsaria.money.customer.bscanc.presentation.myqr;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings; any added here are installed in lp.e.
 */
@dagger.Module
@InstallIn({lp.e.class})
public abstract class MyQrBindingModule {
}
