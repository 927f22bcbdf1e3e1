package com.talsaria.money.customer.help.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in lp.e; it declares no bindings.
 */
@Module
@InstallIn({lp.e.class})
public abstract class HelpFeatureModule {
}
