package com.talsaria.money.customer.mmcashin.presentation.menulist;

import dagger.Module;
import dagger.hilt.InstallIn;
import lp.b_2;

/**
 * Hilt module without bindings of its own.
 */
@Module
@InstallIn(
   {b_2.class}
)
public final class MenuListFragmentModule
{

}
