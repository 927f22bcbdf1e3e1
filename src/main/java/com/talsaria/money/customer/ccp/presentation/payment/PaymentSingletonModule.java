package com.talsaria.money.customer.ccp.presentation.payment;

import components.SingletonScopedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installs into the singleton-scoped component. It is empty, so it contributes nothing until
 * bindings are added.
 */
@InstallIn(SingletonScopedComponent.class)
@Module
public final class PaymentSingletonModule {
}
