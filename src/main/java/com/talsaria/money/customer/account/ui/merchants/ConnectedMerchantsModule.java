package com.talsaria.money.customer.account.ui.merchants;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no bindings, so it adds nothing to the component it installs into.
 */
@Module
@InstallIn({lp.e.class})
public abstract class ConnectedMerchantsModule {
}
