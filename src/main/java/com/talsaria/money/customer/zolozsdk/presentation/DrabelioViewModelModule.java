package com.talsaria.money.customer.zolozsdk.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to its component.
 */
@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class DrabelioViewModelModule {
}
