package com.talsaria.money.customer.billpayment.presentation.provider;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to the target component.
 */
@dagger.Module
@InstallIn(lp.e.class)
public abstract class ProviderListBindingModule {

}
