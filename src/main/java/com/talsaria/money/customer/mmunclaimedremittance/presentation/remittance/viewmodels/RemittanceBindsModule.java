package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.e.class)
public abstract class RemittanceBindsModule {
}
