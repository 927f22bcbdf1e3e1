/*
 * In the view-model component, any request for SolvilixRemoteSource receives the
 * SolvilixRemoteDataSource instance.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;

/**
 * Binds the card-payment SDK source the view-models use.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class CardsBindingModule {
    @dagger.Binds
    abstract com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteSource bindSolvilixRemoteSource(
            com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteDataSource source);
}
