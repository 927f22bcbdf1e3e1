package com.talsaria.money.customer.home.presentation.allservices;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to ViewModelComponent.
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class AllServicesBindingModule
{
}
