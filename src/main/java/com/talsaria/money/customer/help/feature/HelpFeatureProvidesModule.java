package com.talsaria.money.customer.help.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in lp.b_2; it has no provider methods.
 */
@Module
@InstallIn({lp.b_2.class})
public final class HelpFeatureProvidesModule {
}
