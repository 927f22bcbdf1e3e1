package com.talsaria.money.customer.home.presentation.allservices;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to lp.e.
 */
@Module
@InstallIn(lp.e.class)
public abstract class AllServicesBindingModule
{
}
