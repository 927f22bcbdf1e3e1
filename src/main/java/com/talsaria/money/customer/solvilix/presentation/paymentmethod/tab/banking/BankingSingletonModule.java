package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking;

import dagger.hilt.InstallIn;

/**
 * Binds the card and bank reload repository for the view-models.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class BankingSingletonModule {
    @dagger.Binds
    abstract repository.OmiseRepository bindOmiseRepository(
            com.talsaria.money.customer.solvilix.data.repository.SolvilixRepositoryImpl repository);
}
