package com.talsaria.money.customer.topup.presentation.loaddetails;

import dagger.hilt.InstallIn;

/**
 * Dagger module with no bindings declared, installed in ViewModelComponent.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class LoadDetailsModule {
}
