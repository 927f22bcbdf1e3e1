package com.talsaria.money.customer.base.presentation.main;

import dagger.hilt.InstallIn;

import lp.e;

/**
 * Binding module for the main screen.
 */
@dagger.Module
@InstallIn(e.class)
public abstract class MainBindingModule {
}
