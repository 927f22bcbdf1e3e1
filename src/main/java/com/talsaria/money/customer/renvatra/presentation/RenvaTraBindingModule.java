package com.talsaria.money.customer.renvatra.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings, so installing it adds nothing to its component.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class RenvaTraBindingModule {
}
