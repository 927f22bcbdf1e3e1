package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to the graph.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class BankingSingletonModule {
    @dagger.Binds
    abstract repository.OmiseRepository bindOmiseRepository(
            com.talsaria.money.customer.solvilix.data.repository.SolvilixRepositoryImpl repository);
}
