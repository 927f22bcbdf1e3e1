package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.b_2.class)
public final class RemittanceSingletonModule {
}
