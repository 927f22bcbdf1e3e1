package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({lp.e.class})
public abstract class CashoutDetailSingletonModule {
}
