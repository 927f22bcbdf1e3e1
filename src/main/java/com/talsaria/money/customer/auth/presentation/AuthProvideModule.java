package com.talsaria.money.customer.auth.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Installed in ActivityRetainedComponent and declares no bindings.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AuthProvideModule {
}
