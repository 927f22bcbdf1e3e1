package com.talsaria.money.customer.mminternationalremittance.presentation.menulist;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.b_2;

/**
 * Empty module that adds no bindings to the component it is installed in.
 */
@Module
@InstallIn(b_2.class)
public final class MenuListComponentModule {
}
