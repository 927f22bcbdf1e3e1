package com.talsaria.money.customer.superapp.presentation;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no bindings. Anything added here is installed in ActivityRetainedComponent.
 */
@Module
@InstallIn(
    ActivityRetainedComponent.class
)
public final class PresentationAppModule {
}
