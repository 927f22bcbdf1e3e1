package com.talsaria.money.customer.base.presentation.main;

import dagger.hilt.InstallIn;

/**
 * Provider module for the main screen.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class MainProviderModule {
}
