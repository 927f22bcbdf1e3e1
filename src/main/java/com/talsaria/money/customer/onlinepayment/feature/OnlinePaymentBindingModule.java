/*
 * Makes Dagger hand out RequestRepositoryImpl wherever RequestRepository is requested in the
 * view-model component.
 */
package com.talsaria.money.customer.onlinepayment.feature;

import com.talsaria.money.customer.base.domain.repositories.RequestRepository;
import com.talsaria.money.customer.base.domain.repositories.RequestRepositoryImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class OnlinePaymentBindingModule {
    /**
     * No body is needed: the implementation instance is returned as the interface.
     */
    @Binds
    abstract RequestRepository bindRequestRepository(RequestRepositoryImpl impl);
}
