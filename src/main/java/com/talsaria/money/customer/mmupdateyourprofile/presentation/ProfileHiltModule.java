package com.talsaria.money.customer.mmupdateyourprofile.presentation;

import dagger.hilt.InstallIn;

import lp.e;

/**
 * Declares no bindings. Only its InstallIn target is set.
 */
@dagger.Module
@InstallIn(e.class)
public abstract class ProfileHiltModule {
}
