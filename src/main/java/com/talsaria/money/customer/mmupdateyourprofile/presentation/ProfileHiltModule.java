package com.talsaria.money.customer.mmupdateyourprofile.presentation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings. Only its InstallIn target is set.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ProfileHiltModule {
}
