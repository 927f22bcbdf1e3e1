package com.talsaria.money.customer.b2b.presentation.deeplinkHandler;

import components.SingletonComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in the singleton component, but provides nothing.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class B2BDeeplinkProvidesModule {
}
