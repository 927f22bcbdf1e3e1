package com.talsaria.money.customer.mminternationalremittance.presentation.cashout;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

/**
 * Empty module that adds no bindings to the component it is installed in.
 */
@Module
@InstallIn(e.class)
public abstract class CashOutModule {
}
