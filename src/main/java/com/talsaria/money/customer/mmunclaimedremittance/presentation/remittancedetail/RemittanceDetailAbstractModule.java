package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.e.class)
public abstract class RemittanceDetailAbstractModule {
}
