package com.talsaria.money.customer.ccp.presentation.provider;

import components.SingletonScopedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Singleton-scoped module. It is currently empty, so installing it adds no bindings.
 */
@InstallIn(SingletonScopedComponent.class)
@Module
public final class ProviderSingletonModule {
}
