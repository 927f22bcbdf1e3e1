/*
 * Binds P2PRepository to P2PRepositoryImpl in the view-model component, so view models that
 * request the interface receive the implementation.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import repository.P2PRepository;
import repository.P2PRepositoryImpl;

@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class ReceiveMoneyBindingModule {
    @Binds
    public abstract P2PRepository bindP2PRepository(P2PRepositoryImpl repository);
}
