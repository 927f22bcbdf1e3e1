package com.talsaria.money.customer.topup.presentation.provider;

import dagger.hilt.InstallIn;

/**
 * Dagger module with no bindings declared, installed in ViewModelComponent.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ProvidersModule {
}
