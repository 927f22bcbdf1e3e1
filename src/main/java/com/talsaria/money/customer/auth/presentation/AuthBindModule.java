package com.talsaria.money.customer.auth.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent and declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class AuthBindModule {
}
