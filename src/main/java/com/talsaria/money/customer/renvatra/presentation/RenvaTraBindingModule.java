/*
 * Hilt module for view model injection that answers each MoneyDropRepository request with the
 * injected RenvaTraRepository. Because @Binds needs no method body, the class stays abstract.
 */
package com.talsaria.money.customer.renvatra.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Binds the money-drop repository.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class RenvaTraBindingModule {
    @dagger.Binds
    abstract repository.MoneyDropRepository bindMoneyDropRepository(
            com.talsaria.money.customer.renvatra.data.RenvaTraRepository impl);
}
