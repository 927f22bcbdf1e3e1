package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.b_2.class)
public final class RemittanceDetailProvidesModule {
}
