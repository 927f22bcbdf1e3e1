package com.talsaria.money.customer.topup.presentation.loaddetails;

import dagger.hilt.InstallIn;

/**
 * Dagger module with no provider methods, installed in lp.b_2.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class LoadDetailsAppModule {
}
