package com.talsaria.money.customer.renvatra.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

/**
 * Declares no bindings, so installing it adds nothing to its component.
 */
@Module
@InstallIn({e.class})
public abstract class RenvaTraBindingModule {
}
