package com.talsaria.money.customer.onlinepayment.feature;

import dagger.hilt.InstallIn;

/**
 * Empty module; contributes no bindings to its installed component.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class OnlinePaymentBindingModule {
}
