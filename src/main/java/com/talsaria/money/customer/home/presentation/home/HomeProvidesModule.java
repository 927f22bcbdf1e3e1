package com.talsaria.money.customer.home.presentation.home;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no provider methods, so lp.b_2 gains nothing from it.
 */
@Module
@InstallIn(lp.b_2.class)
public final class HomeProvidesModule
{
}
