package com.talsaria.money.customer.mmcashin.presentation.menulist;

import dagger.Module;
import dagger.hilt.InstallIn;
import lp.e;

/**
 * Hilt module without bindings of its own.
 */
@Module
@InstallIn(
   {e.class}
)
public abstract class MenuListModule {
}
