package com.talsaria.money.customer.auth.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent, the same as AuthBindModule, and declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class AuthSingletonBindModule {
}
