package com.talsaria.money.customer.ccp.presentation.subtype;

import components.SingletonScopedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Singleton-scoped module. Empty, so it contributes no bindings yet.
 */
@InstallIn(SingletonScopedComponent.class)
@Module
public final class SubtypeSingletonModule {
}
