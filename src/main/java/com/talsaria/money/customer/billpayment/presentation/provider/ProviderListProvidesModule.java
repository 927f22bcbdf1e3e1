package com.talsaria.money.customer.billpayment.presentation.provider;

import dagger.hilt.InstallIn;

/**
 * Declares no provider methods, so installing it adds nothing to the target component.
 */
@dagger.Module
@InstallIn(lp.b_2.class)
public final class ProviderListProvidesModule {
}
