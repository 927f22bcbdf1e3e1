package com.talsaria.money.customer.bscanc.presentation.scanner;

import dagger.hilt.InstallIn;

/**
 * Holds no bindings; it is still installed in the component named.
 */
@InstallIn(lp.e.class)
@dagger.Module
public abstract class ScannerActivityModule {
}
