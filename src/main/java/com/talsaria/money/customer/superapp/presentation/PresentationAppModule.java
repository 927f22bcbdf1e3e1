package com.talsaria.money.customer.superapp.presentation;

import components.SingletonComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Holds no bindings. Anything added here is installed in SingletonComponent.
 */
@Module
@InstallIn(
    SingletonComponent.class
)
public final class PresentationAppModule {
}
