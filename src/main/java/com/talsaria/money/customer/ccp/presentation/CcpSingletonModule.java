/*
 * Hilt module in the ViewModel component that makes Dagger supply PaymentSessionRepositoryImpl
 * wherever a CcpRepository is injected, so ViewModels depend only on the interface.
 */
package com.talsaria.money.customer.ccp.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;


@Module
@InstallIn(ViewModelComponent.class)
public abstract class CcpSingletonModule {
    @dagger.Binds
    abstract com.talsaria.money.customer.ccp.domain.repositories.CcpRepository bindCcpRepository(
            com.talsaria.money.customer.ccp.domain.repositories.PaymentSessionRepositoryImpl impl);
}
