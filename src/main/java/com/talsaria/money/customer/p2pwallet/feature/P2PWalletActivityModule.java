package com.talsaria.money.customer.p2pwallet.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

/**
 * Declares no bindings; it only installs into component e.
 */
@Module
@InstallIn(e.class)
public abstract class P2PWalletActivityModule {
}
