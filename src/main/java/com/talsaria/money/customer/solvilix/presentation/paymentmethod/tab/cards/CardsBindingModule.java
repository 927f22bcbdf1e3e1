package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings; the installation target decides where it would apply.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class CardsBindingModule {
}
