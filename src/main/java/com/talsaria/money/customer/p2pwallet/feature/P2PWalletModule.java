package com.talsaria.money.customer.p2pwallet.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; it only installs into component b_2.
 */
@Module
@InstallIn(lp.b_2.class)
public final class P2PWalletModule {
}
