/*
 * Binds the OrderConfirmationRepository interface to OrderConfirmationRepositoryImpl in the
 * ViewModelComponent, so view models that ask for the interface receive that implementation.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;

import com.talsaria.money.customer.orderconfirmation.data.repository.OrderConfirmationRepositoryImpl;
import domain.OrderConfirmationRepository;

@Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class OrderConfirmSingletonModule {
    @Binds
    public abstract OrderConfirmationRepository bindOrderConfirmationRepository(OrderConfirmationRepositoryImpl impl);
}
