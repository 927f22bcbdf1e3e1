package com.talsaria.money.customer.topup.presentation.provider;

import dagger.hilt.InstallIn;

/**
 * Dagger module with no bindings declared, installed in lp.e.
 */
@dagger.Module
@InstallIn(lp.e.class)
public abstract class ProvidersModule {
}
